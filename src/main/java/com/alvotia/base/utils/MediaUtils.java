/*
 * Identifies an image's format from its first bytes. detectImageType reads big-endian header words
 * through an ImageHeaderSource, backed by ImageStreamReader over an InputStream, and maps them to
 * XPopup's ImageType, which getImageExtension turns into a file extension. The stream is consumed
 * as it is read and is neither reset nor closed. Other helpers copy a stream into a file, turn an
 * object's declared fields into a map, and send images to another app's share screen through an
 * explicit intent.
 */
package com.alvotia.base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lxj.xpopup.enums.ImageType;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaUtils {

    /**
     * Minimal reader over image header bytes; multi-byte values are read big-endian.
     */
    public interface ImageHeaderSource {

        int readByte() throws IOException;

        int getUInt16() throws IOException;

        short getUInt8() throws IOException;

        int read(byte[] buffer, int byteCount) throws IOException;

        long skip(long total) throws IOException;
    }

    /**
     * Alpha and plain variants share one extension, and UNKNOWN, JPEG and any other type all fall
     * back to "jpeg".
     */
    public static String getImageExtension(ImageType imageType) {
        String fileExtension;
        switch (imageType) {
            case WEBP_A:
            case WEBP:
                fileExtension = "webp";
                break;
            case PNG_A:
            case PNG:
                fileExtension = "png";
                break;
            case GIF:
                fileExtension = "gif";
                break;
            case UNKNOWN:
            case JPEG:
            default:
                fileExtension = "jpeg";
                break;
        }
        return fileExtension;
    }

    private static final int GIF_SIGNATURE = 0x474946;
    // First four bytes of all WebP formats, always RIFF in ascii.
    private static final int RIFF_SIGNATURE = 0x52494646;
    // Bytes 8 - 11 of the WebP format are the ASCII header WEBP
    private static final int WEBP_SIGNATURE = 0x57454250;
    // bytes 12-15 of all WebP formats are the ASCII encoding of the format type with an X at
    // byte 15 if the WebP format is extended or L if the WebP format is simple.
    private static final int VP8_CHUNK_TAG = 0x56503800;
    /**
     * Keeps only the upper three bytes of a 32-bit header word, e.g. the chunk tag without its
     * final variant byte.
     */
    private static final int HIGH_BYTES_MASK = 0xFFFFFF00;
    private static final int LOW_BYTE_MASK = 0xFF;
    private static final int VP8X_CHUNK_BYTE = 0x58;
    private static final int VP8L_CHUNK_BYTE = 0x4C;
    // Alpha flag in the flags byte of an extended (VP8X) WebP image.
    private static final int VP8X_ALPHA_FLAG = 0x10;
    // Alpha flag in the checked byte of a VP8L WebP image.
    private static final int VP8L_ALPHA_FLAG = 0x08;
    private static final int PNG_SIGNATURE = 0x89504E47;
    public static final int JPEG_SOI = 0xFFD8; // Start of image marker.
    /** 判断文件格式 */
    public static ImageType detectImageType(InputStream inputStream) throws IOException {
        final ImageHeaderSource reader = new ImageStreamReader(inputStream);
        // Reads the first two bytes; a JPEG is recognised from these alone.
        int magic = reader.getUInt16();
        // JPEG.
        if (magic == JPEG_SOI) {
            return ImageType.JPEG;
        }
        // Use bit masking in order to avoid negative shifting.
        magic = (magic << 16 & HIGH_BYTES_MASK) | (reader.getUInt16() & 0xFFFF);

        if (magic == PNG_SIGNATURE) {
            // After the 4 signature bytes and 21 skipped ones, the byte read is the 26th of the
            // stream; a value of 3 or more is reported as PNG_A.
            reader.skip(21);
            int transparencyByte = reader.readByte();
            return transparencyByte >= 3 ? ImageType.PNG_A : ImageType.PNG;
        } else if (magic >> 8 == GIF_SIGNATURE) {
            return ImageType.GIF;
        } else if (magic != RIFF_SIGNATURE) {
            return ImageType.UNKNOWN;
        }

        // Skips bytes 4 to 7, so the next word read covers bytes 8 to 11.
        reader.skip(4);

        int webpHeader = (reader.getUInt16() << 16 & HIGH_BYTES_MASK) | (reader.getUInt16() & 0xFFFF);
        if (webpHeader != WEBP_SIGNATURE) {
            return ImageType.UNKNOWN;
        }
        // Bytes 12 to 15: the upper three must match the chunk tag, and the low byte picks the
        // variant.
        final int vp8ChunkHeader = (reader.getUInt16() << 16 & HIGH_BYTES_MASK)
                | (reader.getUInt16() & 0xFFFF);

        if ((vp8ChunkHeader & HIGH_BYTES_MASK) != VP8_CHUNK_TAG) {
            return ImageType.UNKNOWN;
        }
        switch (vp8ChunkHeader & LOW_BYTE_MASK) {
            case VP8X_CHUNK_BYTE:

                // Skip to 1 byte that contains extended WebP properties, ex: transparency.
                reader.skip(4);

                final int flags = reader.readByte();
                return (flags & VP8X_ALPHA_FLAG) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
            case VP8L_CHUNK_BYTE:
                // Also skips bytes 16 to 19 and reads byte 20, but tests a different alpha bit.
                reader.skip(4);

                final int flag = reader.readByte();
                return (flag & VP8L_ALPHA_FLAG) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
            default:
                // Any other variant byte is still reported as plain WebP.
                return ImageType.WEBP;
        }
    }

    public static final class ImageStreamReader implements ImageHeaderSource {
        private final InputStream is;

        public ImageStreamReader(InputStream is) {
            this.is = is;
        }

        @Override
        public int readByte() throws IOException {
            // Returns -1 at end of stream, as InputStream.read does.
            return is.read();
        }

        @Override
        public int getUInt16() throws IOException {
            // At end of stream read returns -1, and the masks turn it into all-one bits, so a
            // truncated stream yields 0xFFFF instead of an error.
            return (is.read() << 8 & 0xFF00) | (is.read() & 0xFF);
        }
        @Override
        public short getUInt8() throws IOException {
            return (short) (is.read() & 0xFF);
        }

        @Override
        public int read(byte[] buffer, int byteCount) throws IOException {
            // Counts the bytes still missing and keeps reading into the next free offset until the
            // buffer is filled or the stream ends, e.g. 10 requested with 6 available returns 6.
            int bytesRead = byteCount;

            while (bytesRead > 0) {
                int read = is.read(buffer, byteCount - bytesRead, bytesRead);
                if (read == -1) {
                    break;
                }
                bytesRead -= read;
            }
            return byteCount - bytesRead;
        }

        @Override
        public long skip(long total) throws IOException {
            // A negative count skips nothing and reports 0.
            if (total < 0) {
                return 0;
            }

            long toSkip = total;

            while (toSkip > 0) {
                long skipped = is.skip(toSkip);

                // InputStream.skip may return 0 before the end. Reading one byte tells the end of
                // stream apart from a stalled skip, and a successful read counts as one skipped
                // byte.
                if (skipped <= 0) {
                    if (is.read() == -1) {
                        break;
                    } else {
                        skipped = 1;
                    }
                }
                toSkip -= skipped;
            }
            // The number of bytes actually skipped, which is less than total only if the stream
            // ended.
            return total - toSkip;
        }
    }

    /** 判定String 是否为空 */
    public static boolean isEmpty(String target) {
        return TextUtils.isEmpty(target);
    }

    /** Object对象变Map */
    public static Map<String, Object> toFieldMap(Object target) {
        Map<String, Object> fieldMap = new HashMap<>();
        // Takes only the fields declared on the runtime class itself, not inherited ones, and
        // includes private and static fields. A field that throws IllegalAccessException is logged
        // and left out.
        Class clazz = target.getClass();
        for (Field field : clazz.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                fieldMap.put(field.getName(), field.get(target));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return fieldMap;
    }

    /**
     * Sends images to an explicitly named activity in another app's package.
     */
    public static void shareToWeChatTimeline(Context paramContext, ArrayList<Uri> picList, String content, String title) {
        ComponentName componentName =
                new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        Intent intent = new Intent();

        intent.setPackage("com.tencent.mm");
        intent.setComponent(componentName);
        intent.setType("image/*");
        // 图片存放地址
        if (picList.size() == 1) { // SINGLE img
            intent.setAction(Intent.ACTION_SEND);
            Uri pic = picList.get(0);
            paramContext.grantUriPermission("com.tencent.mm", pic, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, pic);
        } else { // Multiple imgs
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, picList);
        }

        intent.putExtra("Kdescription", title);
        // startActivity throws ActivityNotFoundException if the target activity is not installed.
        paramContext.startActivity(intent);
    }

    /**
     * Copies in 8 KB chunks and returns true once the input reaches its end; an IOException is
     * logged and gives false. Both streams are closed in every case, so the caller gives up
     * inputStream.
     */
    public static boolean copyStreamToFile(File outputFile, InputStream inputStream) {
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(outputFile));
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, count);
            }
            // The finally block still runs after this return, and its close flushes the buffered
            // output.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
