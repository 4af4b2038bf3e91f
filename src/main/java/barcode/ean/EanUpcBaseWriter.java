/*
 * Fixes the quiet-zone margin at 9 modules for every EAN/UPC writer built on this class.
 */
package barcode.ean;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public abstract class EanUpcBaseWriter extends OneDimensionalCodeWriter {

    @Override
    public final int getDefaultMargin() {
        return 9;
    }

}
