// Stand-in for the colour-picker library's OnColorSelectedListener (shrunk name; not served).
package c.a.a;

public interface f_2 {
    void a(int color);
}
