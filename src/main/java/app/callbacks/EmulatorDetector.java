package app.callbacks;

import java.lang.reflect.Method;

public final class EmulatorDetector
{
    private static final Class<?> systemPropertiesClass;

    static
    {
        Class<?> sysProps = null;
        try
        {
            // A hidden platform class reached by reflection. Outside Android it is absent, and the
            // field stays null.
            sysProps = Class.forName("android.os.SystemProperties");
        }
        catch (ClassNotFoundException ignored)
        {
            // se não existir, sysProps continua null
        }
        systemPropertiesClass = sysProps;
    }

    public static String getQemuProperty()
    {
        // Any failure, including a null class, returns null instead of throwing, so callers must
        // handle null.
        try
        {
            // Pega o Method get(String) de android.os.SystemProperties
            Method getMethod = systemPropertiesClass.getMethod("get", String.class);

            // Invoca get("ro.kernel.qemu")
            return (String) getMethod.invoke(null, "ro.kernel.qemu");
        }
        catch (Exception e)
        {
            // se algo der errado, retorna null
            return null;
        }
    }
}
