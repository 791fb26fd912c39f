package ads;

/**
 * The app keeps its API address encrypted; none is decoded here. The address comes from the
 * "api.url" system property instead.
 */
public final class AesDecryptor {
    /** The API address, or null when "api.url" is unset. */
    public static String decryptConfig() {
        return System.getProperty("api.url");
    }
}
