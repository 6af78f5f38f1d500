/*
 * Holds the bit matrix that was searched together with the corner arrays found in it, so callers
 * read pattern coordinates in the same orientation as the returned matrix.
 */
package barcode.detect;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * 检测结果。
 */
public final class DetectorResult {

    private final BitMatrix bitMatrix;

    /**
     * Each array has the eight slots laid out by LinePatternDetector.findCandidate.
     */
    private final List<ResultPoint[]> patterns;

    public DetectorResult(BitMatrix bitMatrix,
                          List<ResultPoint[]> patterns) {
        this.bitMatrix = bitMatrix;
        this.patterns = patterns;
    }

    public BitMatrix getBitMatrix() {
        return bitMatrix;
    }

    public List<ResultPoint[]> getPatterns() {
        return patterns;
    }

}
