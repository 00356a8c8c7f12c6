// Stand-in for the text drawable delegate interface of the material components library (a name
// minified into this app; the library's own is internal).
package textlayout;

public interface TextHelperDelegate {
}
