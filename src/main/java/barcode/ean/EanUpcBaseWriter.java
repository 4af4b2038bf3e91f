package barcode.ean;

public abstract class EanUpcBaseWriter extends OneDimensionalWriter {

    /**
     * Final, so every EAN/UPC writer uses the same margin.
     */
    @Override
    public final int getDefaultMargin() {
        return 9;
    }

}
