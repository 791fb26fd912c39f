package app.callbacks;

import com.example.myapplication.CalculadoraActivity;

import e3.p_2;

import ads.AdManager;

import java.io.Serializable;
import java.util.Map;

/**
 * Serves two callback interfaces with one untyped target and payload, each cast on use. onResult
 * expects a CalculadoraActivity and a String, while a expects a p_2 and a map.
 */
public final class ResultCallback
        implements AdManager.AdCallback, g3.b_2.a_2 {
    public final Object target;
    public final Object payload;

    public ResultCallback(Object target, Serializable payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        p_2 reporter = (p_2) this.target;
        Map<String, Integer> payloadMap = (Map<String, Integer>) this.payload;
        // The call throws NullPointerException early if target is null.
        reporter.getClass();
        for (Map.Entry<String, Integer> entry : payloadMap.entrySet()) {
            String message = entry.getKey();
            // Each map entry is passed as value, then INVALID_PAYLOD, then key.
            reporter.i.i(entry.getValue(), b3.c_2.a_2.INVALID_PAYLOD, message);
        }
        return null;
    }

    @Override
    public final void onResult(boolean v) {
        CalculadoraActivity activity = (CalculadoraActivity) this.target;
        String s = (String) this.payload;
         // The boolean argument is ignored; the alert is shown in every case.
         activity.showAlert(
                "Resultado",
                "O seu benefício está calculado em:\n" + s
        );
    }
}
