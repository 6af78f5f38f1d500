/*
 * Locates barcode row bands bounded by a start guard and a stop guard in a binarised image,
 * retrying on a 180-degree rotated copy when the first scan finds nothing. findPatterns walks down
 * the rows calling findCandidate, which runs findEdgePoints once for each guard. findEdgePoints
 * matches single rows with findRunPair, whose run widths computeError scores. Each hit is an
 * eight-point corner array; multi-line mode resumes to the right of each hit, otherwise the first
 * hit ends the search.
 */
package barcode.detect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class LinePatternDetector {

    /**
     * Relative run widths, alternating dark and light and starting dark because findRunPair is
     * always called with negative false; they total 17 and 18 units.
     */
    private static final int[] startPattern = {0x8, 0x1, 0x1, 0x1, 0x1, 0x1, 0x1, 0x3};//起始标记
    private static final int[] stopPattern = {0x7, 0x1, 0x1, 0x3, 0x1, 0x1, 0x1, 0x2, 0x1};//停止标记

    /**
     * MIN_RUN_COUNT caps the leftward drift in findRunPair at 3 pixels. SEARCH_STEP is the row
     * stride of the first scan, the largest per-row shift of either end while tracking, and the
     * skip after a pass. MIN_SPAN is the fewest rows a guard must cover, and MAX_GAP bounds
     * consecutive missed rows.
     */
    private static final int MIN_RUN_COUNT = 3;
    private static final int SEARCH_STEP = 5;
    private static final int MIN_SPAN = 10;
    private static final int MAX_GAP = 25;
    private static final int MIN_GAP_SPAN = 5;

    /**
     * Fixed point with 8 fractional bits: UNIT_SCALE is 256 and TARGET_LEVEL is 1024 / 5 = 204, so
     * each run may miss its expected width by about 0.8 unit; MAX_ERROR bounds the average that
     * computeError returns.
     */
    private static final int MAX_ERROR = 107;
    private static final int BIT_SHIFT = 8;
    private static final int UNIT_SCALE = (1 << BIT_SHIFT);
    private static final int TARGET_LEVEL = (UNIT_SCALE * 4) / 5;

    /**
     * Slots for findEdgePoints' corners (top-left, top-right, bottom-left, bottom-right): the
     * start guard fills 0, 4, 1, 5 and the stop guard 6, 2, 7, 3, so 0/1 are the outer left edge
     * and 2/3 the outer right edge.
     */
    private static final int[] leftIndexMap = new int[]{0, 4, 1, 5};
    private static final int[] rightIndexMap = new int[]{6, 2, 7, 3};

    private LinePatternDetector() {
    }

    private static void assignAt(ResultPoint[] target, ResultPoint[] source, int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            target[indexes[i]] = source[i];
        }
    }

    /**
     * 检测 linear Patterns 目标区域。
     *
     * @param image          图片
     * @param hints          参数
     * @param isMultiLinePDF 是否是 MultiLine PDF
     * @return {@link DetectorResult}
     * @throws NotFoundException 检测异常
     */
    public static DetectorResult detect(BinaryBitmap image, final Map<DecodeHintType, ?> hints,
                                        boolean isMultiLinePDF) throws NotFoundException {
        BitMatrix bitMatrix = image.getBlackMatrix();
        List<ResultPoint[]> patterns = findPatterns(isMultiLinePDF, bitMatrix);
        // If nothing is found, search again on a copy turned by 180 degrees, so the matrix held by
        // image is left as it was.
        if (patterns.isEmpty()) {
            bitMatrix = bitMatrix.clone();
            bitMatrix.rotate180();
            patterns = findPatterns(isMultiLinePDF, bitMatrix);
        }
        return new DetectorResult(bitMatrix, patterns);
    }

    /**
     * Each pass takes candidates left to right from the current row and column. When a pass runs
     * dry, the search jumps below everything found and starts a new pass at column 0; a pass that
     * finds nothing ends the search.
     */
    private static List<ResultPoint[]> findPatterns(boolean isMultiLinePDF, BitMatrix matrix) {
        ResultPoint[] startEnd;
        boolean foundInRow = false;
        int rowNumber = 0;
        int startingIndex = 0;
        List<ResultPoint[]> patterns = new ArrayList<>();
        while (rowNumber < matrix.getHeight()) {
            startEnd = findCandidate(matrix, rowNumber, startingIndex);
            if (startEnd[0] == null && startEnd[3] == null) {
                if (!foundInRow) {
                    // 本行及之前都没有找到，结束搜索
                    break;
                }
                foundInRow = false;
                startingIndex = 0;
                for (ResultPoint[] pattern : patterns) {
                    if (pattern[1] != null) {
                        // Uses the bottom y of both outer edges, so the next pass starts
                        // SEARCH_STEP rows below the lowest one; bottoms at 40 and 43 give row 48.
                        rowNumber = (int) Math.max(rowNumber, pattern[1].getY());
                    }
                    if (pattern[3] != null) {
                        rowNumber = Math.max(rowNumber, (int) pattern[3].getY());
                    }
                }
                rowNumber += SEARCH_STEP;
                continue;
            }
            foundInRow = true;
            patterns.add(startEnd);
            if (!isMultiLinePDF) {
                break;
            }
            // 从已找到图案的右上角继续搜索
            if (startEnd[2] != null) {
                // findEdgePoints sets all four corners or none, so slot 4 is set whenever slot 0
                // is and slot 2 whenever slot 3 is, and one of them is always present here.
                startingIndex = (int) startEnd[2].getX();
                rowNumber = (int) startEnd[2].getY();
            } else {
                startingIndex = (int) startEnd[4].getX();
                rowNumber = (int) startEnd[4].getY();
            }
        }

        return patterns;
    }

    /**
     * Returns the first column and the end column of a run sequence in one row matching pattern,
     * or null. Runs are counted into the caller's counters, which get overwritten. The match is
     * tested each time the last run closes; on failure the window slides two runs right, which
     * keeps the colours in step.
     */
    private static int[] findRunPair(BitMatrix matrix,
                                     int startColumn,
                                     int row,
                                     int width,
                                     boolean negative,
                                     int[] pattern,
                                     int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);

        int patternLength = pattern.length;
        int index = 0;
        boolean needContrast = negative;
        int driftCount = 0;

        // 起点落在深色像素上时，最多向左回退 3 个像素
        while (matrix.get(startColumn, row) && startColumn > 0
                && driftCount++ < MIN_RUN_COUNT) {
            --startColumn;
        }
        int runPairStart = startColumn;
        int column = startColumn;
        for (; column < width; column++) {
            if (matrix.get(column, row) ^ needContrast) {
                counters[index]++;
            } else {
                // The end column returned here is the first pixel past the pattern.
                if (index == patternLength - 1) {
                    if (computeError(counters, pattern, TARGET_LEVEL) < MAX_ERROR) {
                        return new int[]{runPairStart, column};
                    }
                    // 丢弃最前面的两段，继续匹配
                    runPairStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    index--;
                } else {
                    index++;
                }
                counters[index] = 1;
                needContrast = !needContrast;
            }
        }
        // A pattern whose last run touches the row end still matches, ending at column width - 1.
        if (index == patternLength - 1 && computeError(counters, pattern, TARGET_LEVEL) < MAX_ERROR) {
            return new int[]{runPairStart, column - 1};
        }
        return null;
    }

    /**
     * Returns the four corners of one guard band, all null when no band of at least MIN_SPAN rows
     * exists at or below startRow. Rows are probed every SEARCH_STEP, and a hit is extended upward
     * to the topmost matching row.
     */
    private static ResultPoint[] findEdgePoints(BitMatrix matrix,
                                                int maxRows,
                                                int maxCols,
                                                int startRow,
                                                int minCol,
                                                int[] pattern) {

        ResultPoint[] result = new ResultPoint[4];
        boolean found = false;
        int[] counters = new int[pattern.length];
        for (; startRow < maxRows; startRow += SEARCH_STEP) {
            // 查找图案
            int[] loc = findRunPair(matrix, minCol, startRow, maxCols, false, pattern, counters);
            if (loc != null) {
                // 通过向上找边引导线的点来计算角落。
                while (startRow > 0) {
                    int[] newPattern = findRunPair(matrix, minCol, --startRow, maxCols, false, pattern, counters);
                    if (newPattern == null) {
                        startRow++;
                        break;
                    }
                    loc = newPattern;
                }
                result[0] = new ResultPoint(loc[0], startRow);
                result[1] = new ResultPoint(loc[1], startRow);
                found = true;
                break;
            }
        }
        int stopRow = startRow + 1;
        if (found) {
            int skippedRowCount = 0;
            int[] previousRowLoc = {(int) result[0].getX(), (int) result[1].getX()};
            for (; stopRow < maxRows; stopRow++) {
                //为了计算 leftBottom 点先向下找行
                int[] loc = findRunPair(matrix, previousRowLoc[0], stopRow, maxCols, false, pattern, counters);
                //如果找到，计算坐标
                if (loc != null &&
                        // 与上一行的位置偏差须小于 5 个像素
                        Math.abs(previousRowLoc[0] - loc[0]) < SEARCH_STEP &&
                        Math.abs(previousRowLoc[1] - loc[1]) < SEARCH_STEP) {
                    previousRowLoc = loc;
                    skippedRowCount = 0;
                } else {
                    // Up to 26 consecutive misses are tolerated; the 27th ends the walk.
                    if (skippedRowCount > MAX_GAP) {
                        break;
                    }
                    skippedRowCount++;
                }
            }
            // Steps back past the misses and the failing row to the last row that matched: a break
            // at row 90 after 26 misses gives row 63.
            stopRow -= skippedRowCount + 1;
            result[2] = new ResultPoint(previousRowLoc[0], stopRow);
            result[3] = new ResultPoint(previousRowLoc[1], stopRow);
        }
        // Also clears a band shorter than 10 rows. When nothing was found, startRow is at or past
        // maxRows, the difference is 1, and the all-null result stands.
        if (stopRow - startRow < MIN_SPAN) {
            Arrays.fill(result, null);
        }
        return result;
    }

    private static ResultPoint[] findCandidate(BitMatrix image, int startRow, int startColumn) {
        int rowCount = image.getHeight();
        int columnCount = image.getWidth();
        ResultPoint[] result = new ResultPoint[8];
        ResultPoint[] tmpResult = findEdgePoints(image, rowCount, columnCount, startRow, startColumn, startPattern);
        assignAt(result, tmpResult, leftIndexMap);
        // The stop guard is searched from the start guard's top-right corner, or from the given
        // row and column when no start guard was found.
        if (result[4] != null) {
            startColumn = (int) result[4].getX();
            startRow = (int) result[4].getY();
        }
        tmpResult = findEdgePoints(image, rowCount, columnCount, startRow, startColumn, stopPattern);
        assignAt(result, tmpResult, rightIndexMap);
        return result;
    }

    //计算误差
    private static int computeError(int[] counters, int[] pattern, int maxIndividualError) {
        final int length = counters.length;
        int sum = 0;
        int bigLength = 0;
        for (int y1 = 0; y1 < length; y1++) {
            sum += counters[y1];
            bigLength += pattern[y1];
        }

        // Fewer pixels than units would make a unit narrower than one pixel, so such runs are
        // rejected.
        if (sum < bigLength) {
            return Integer.MAX_VALUE;
        }

        int unitBarWidth = (sum << BIT_SHIFT) / bigLength;
        maxIndividualError = (maxIndividualError * unitBarWidth) >> BIT_SHIFT;

        int totalError = 0;
        for (int i = 0; i < length; i++) {
            int counter = counters[i] << BIT_SHIFT;
            int scaledPattern = pattern[i] * unitBarWidth;
            int variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualError) {
                return Integer.MAX_VALUE;
            }
            totalError += variance;
        }
        return totalError / sum;
    }

}
