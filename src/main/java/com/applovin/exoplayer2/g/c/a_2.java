/*
 * Holds one picture entry in final fields: an int a, strings b and c that toString reports as mime
 * type and description, four further ints and the bytes h. It can be written to a Parcel and
 * rebuilt from one through CREATOR, whose reads follow the same field order as writeToParcel, so
 * both must change together. Equality and hash cover all eight fields, with h compared by content.
 */
package com.applovin.exoplayer2.g.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g.h_2;
import com.applovin.exoplayer2.l.ai;
import com.applovin.exoplayer2.v_2;

import java.util.Arrays;

public final class a_2 implements com.applovin.exoplayer2.g.a_2.a_3 {
    /**
     * Lets Parcel readers rebuild entries; createFromParcel and newArray delegate to the two a
     * overloads.
     */
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        public a_2 a(Parcel parcel) {
            return new a_2(parcel);
        }

        public a_2[] a(int size) {
            return new a_2[size];
        }

        @Override
        public a_2 createFromParcel(Parcel parcel) {
            return this.a(parcel);
        }

        @Override
        public a_2[] newArray(int size) {
            return this.a(size);
        }
    };
    public final int a;
    public final String b;
    public final String c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final byte[] h;

    public a_2(int a, String b, String c, int d, int e, int f, int g, byte[] h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /**
     * A reordered read here shifts every later field, so for example b would receive the string
     * meant for c.
     */
    public a_2(Parcel parcel) {
        this.a = parcel.readInt();
        this.b = (String) ai.a(parcel.readString());
        this.c = (String) ai.a(parcel.readString());
        this.d = parcel.readInt();
        this.e = parcel.readInt();
        this.f = parcel.readInt();
        this.g = parcel.readInt();
        this.h = (byte[]) ai.a(parcel.createByteArray());
    }

    @Override
    public final v_2 a() {
        return h_2.a(this);
    }

    @Override
    public void a(ac.a_2 target) {
        // Hands the raw bytes h together with a to the target.
        target.a(this.h, this.a);
    }

    @Override
    public final byte[] b() {
        return h_2.c(this);
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Object expectedClass = a_2.class;
            // Needs the exact runtime class; array contents, not references, then decide whether
            // the h fields match.
            if (expectedClass.equals(obj.getClass())) {
                a_2 other = (a_2) obj;
                if (this.a != other.a || !this.b.equals(other.b) || !this.c.equals(other.c) || this.d != other.d || this.e != other.e || this.f != other.f || this.g != other.g || !Arrays.equals(this.h, other.h)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 17*31 = 527 and multiplies by 31 after each field, so a = 1 gives 528*31 =
        // 16368 before b is added.
        int result = (this.a + 527) * 31;
        result = (result + this.b.hashCode()) * 31;
        result = (((((result + this.c.hashCode()) * 31 + this.d) * 31 + this.e) * 31 + this.f) * 31 + this.g) * 31;
        // The array hash is added last without a further multiplication.
        return Arrays.hashCode(this.h) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Picture: mimeType=");
        builder.append(this.b);
        builder.append(", description=");
        builder.append(this.c);
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.a);
        parcel.writeString(this.b);
        parcel.writeString(this.c);
        parcel.writeInt(this.d);
        parcel.writeInt(this.e);
        parcel.writeInt(this.f);
        parcel.writeInt(this.g);
        parcel.writeByteArray(this.h);
    }
}
