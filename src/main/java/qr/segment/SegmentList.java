package qr.segment;

import app.encode.EncodingSession;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import java.util.ArrayList;
import java.util.List;

/**
 * The cheapest chain of segment choices that EncodingSession.encodeSegments found, as the QR
 * segments it makes, in order: one per run of nodes in one mode and charset, an ECI segment before
 * each charset change, and FNC1 first for GS1 content.
 */
public final class SegmentList {
    public final EncodingSession session;
    public final Version version;
    public final List<SegmentView> segments = new ArrayList<>();

    public SegmentList(EncodingSession session, Version version, SegmentNode last) {
        this.session = session;
        this.version = version;
        int length = 0;
        boolean containsEci = false;
        // Walks the chain from its end, so each segment is put before the ones already made.
        for (SegmentNode node = last; node != null; node = node.prev) {
            length += node.dataLength;
            SegmentNode prev = node.prev;
            // The same charset switch that SegmentNode charged 12 bits for.
            boolean needsEci = (node.mode == Mode.BYTE && prev == null && node.charCount != 0)
                    || (prev != null && node.charCount != prev.charCount);
            if (needsEci) {
                containsEci = true;
            }
            if (prev == null || prev.mode != node.mode || needsEci) {
                segments.add(0, new SegmentView(this, node.mode, node.start, node.charCount, length));
                length = 0;
            }
            if (needsEci) {
                segments.add(0, new SegmentView(this, Mode.ECI, node.start, node.charCount, 0));
            }
        }
        // GS1 content (active) starts with FNC1 in first position, after an ECI segment where the
        // bits hold one.
        if (session.active) {
            if (segments.get(0).mode != Mode.ECI && containsEci) {
                segments.add(0, new SegmentView(this, Mode.ECI, 0, 0, 0));
            }
            segments.add(segments.get(0).mode != Mode.ECI ? 0 : 1, new SegmentView(this, Mode.FNC1_FIRST_POSITION, 0, 0, 0));
        }
    }
}
