// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class StateParams implements android.os.Parcelable {
    public static android.os.Parcelable.Creator<StateParams> CREATOR;
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel p0, int p1) {}
}
