// Stand-in for the mobile ads SDK's AdRequest.Builder; kind is the shrinker's merge tag.
package adrequest;

public final class RequestOptions {
    public final int kind;

    public RequestOptions(int kind) {
        this.kind = kind;
    }
}
