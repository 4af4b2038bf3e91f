package beauty;

/**
 * Opens one panel of the beauty effect sheet. A menu sheet's choices name the panel
 * (DispatchCallback: menu 0 opens panel 3, menu 1 panel 2, menu 2 panel 5).
 */
public interface BeautyEffectSheetController {

    void open(int panel);
}
