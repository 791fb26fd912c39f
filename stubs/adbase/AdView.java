// Stand-in for the ad SDK's banner and native ad views
package adbase;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Anúncio");
    }
}
