// Stand-in for the load-more fork of ultra-ptr (in.srain.cube.views.ptr).
// How far the header or footer has been pulled, against the distance that starts a refresh.
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {
    private int offset;
    private int offsetToRefresh = 1;

    public void setOffset(int offset, int offsetToRefresh) {
        this.offset = Math.abs(offset);
        this.offsetToRefresh = Math.max(1, offsetToRefresh);
    }

    public float getCurrentPercent() {
        return offset / (float) offsetToRefresh;
    }
}
