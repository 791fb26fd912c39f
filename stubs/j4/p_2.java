// Stand-in for Play services' TelemetryData (API version and logged method keys).
package j4;

import android.os.Parcel;
import android.os.Parcelable;

public final class p_2 implements Parcelable {
    public final int a;
    public final int[] b;

    public p_2(int apiVersion, int[] methodKeys) {
        this.a = apiVersion;
        this.b = methodKeys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(a);
        parcel.writeIntArray(b);
    }
}
