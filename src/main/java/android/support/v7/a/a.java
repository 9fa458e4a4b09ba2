/*
 * Holds one static method that takes a ViewGroup and does nothing with it.
 */
package android.support.v7.a;

import android.view.ViewGroup;

public class a {

    public static void a(ViewGroup viewGroup) {
    }
}
