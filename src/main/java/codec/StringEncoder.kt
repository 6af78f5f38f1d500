package codec

/**
 * Encodes the JSON of a request's filters as the bytes the callers then send in Base64 (the
 * server reads the "params" field back as Base64 of UTF-8 JSON).
 */
object StringEncoder {
    /**
     * JvmStatic lets Java callers write StringEncoder.encode without INSTANCE.
     */
    @JvmStatic
    fun encode(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)
}
