/*
 * Holds one static i_2, built with the argument 2 when the class initialises.
 */
package app.locale;

import a7.i_2;

public abstract class Defaults {

    public static final i_2 defaultDispatcher;

    static {
        defaultDispatcher = new i_2(2);
    }
}
