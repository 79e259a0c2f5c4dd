// Stand-in for Facebook on-device model internals (a library branch of app/billing the app never reaches): only the members the code uses.
package ml;

public class Tensor {
    public final float[] data;
    public Tensor(int[] shape) {
        int n = 1;
        for (int s : shape) n *= s;
        data = new float[n];
    }
}
