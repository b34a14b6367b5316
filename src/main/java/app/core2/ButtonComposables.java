/*
 * Builds two button labels once, when the class loads. downloadButton wraps ButtonContent case 0,
 * laterButton wraps case 1, and the update screen passes both as button content.
 */
package app.core2;

public abstract class ButtonComposables {

    public static final j0.e_2 downloadButton;
    public static final j0.e_2 laterButton;

    static {
        ButtonContent buttonContent = new ButtonContent(0);
        downloadButton = new j0.e_2(696793624, false, buttonContent);
        ButtonContent buttonContent2 = new ButtonContent(1);
        laterButton = new j0.e_2(-2014452433, false, buttonContent2);
    }
}
