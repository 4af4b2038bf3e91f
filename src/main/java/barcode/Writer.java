/*
 * Contract for turning text into a bit matrix of a chosen barcode format, with optional hints.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface Writer {

  BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints);

}
