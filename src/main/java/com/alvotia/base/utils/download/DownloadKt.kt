/*
 * Downloads a URL into a destination chosen from a DownloadSource and reports the transfer as a
 * cold Flow of DownloadState values. The two entry points differ only in HTTP client (OkHttp or
 * HttpURLConnection). Both pass the response content type to createOutput, copy the body in 16 KB
 * chunks with a Progress emission after each write, then emit Success with the destination Uri.
 * Any thrown error is caught and emitted as Failure, and the whole body runs on the IO dispatcher
 * through flowOn.
 */
package com.alvotia.base.utils.download

import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

@Throws(FileNotFoundException::class)
internal fun createOutput(
    build: DownloadSource, contentType: String
): DownloadOutput {
    return buildOutput(build, contentType)
}

// Prefers an explicit file, then a content Uri, else a file in the app's download directory
@Throws(FileNotFoundException::class)
private fun buildOutput(
    build: DownloadSource,
    contentType: String
): DownloadOutput {
    val context = build.context
    // resolveUri is evaluated before the explicit-file check, so it runs even when build.file
    // wins.
    val uri = build.resolveUri(contentType)
    build.file?.let { file -> return DownloadOutput(file.outputStream(), file, null) }
    // openOutputStream can return null; the callers turn a null stream into a Failure emission.
    uri?.let { current ->
        return DownloadOutput(
            context.contentResolver.openOutputStream(current), null, current
        )
    }
    var fileName = build.fileName()
    // Without a usable name, the file is named from the current time in milliseconds plus the
    // extension MimeTypeMap maps the content type to, e.g. "application/pdf" gives "<millis>.pdf".
    if (fileName.isNullOrBlank()) {
        val mime = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
        fileName = "${System.currentTimeMillis()}.$mime"
    }
    val file = File(
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString(), fileName
    )
    return DownloadOutput(file.outputStream(), file, null)
}

fun downloadFromUrl(url: String, build: DownloadSource): Flow<DownloadState> = flow {
    try {
        // A fresh client is built for every call.
        val okHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(1, TimeUnit.MINUTES).retryOnConnectionFailure(true)
            .readTimeout(1, TimeUnit.MINUTES)
            .connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS)).build()
        val request = Request.Builder().url(url).build()
        val response = okHttpClient.newCall(request).execute()
        var responseBody: ResponseBody? = null
        // A non-2xx status leaves responseBody null, so HTTP errors and a missing body share the
        // same Failure path.
        if (response.isSuccessful) {
            responseBody = response.body
        }
        if (responseBody == null) {
            emit(DownloadState.Failure(RuntimeException("下载出错")))
            return@flow
        }
        // Progress fraction is recordLen / totalSize, e.g. 32768 of 65536 bytes gives 0.5;
        // contentLength is -1 when the length is unknown.
        val totalSize = responseBody.contentLength()
        val contentType = responseBody.contentType().toString()
        val input = responseBody.byteStream()

        val output = createOutput(build, contentType)
        // return@flow emit(...) emits the Failure and then ends the flow without writing anything.
        val out = output.out ?: return@flow emit(DownloadState.Failure(RuntimeException("下载出错")))
        val buff = ByteArray(16384)
        val bis = BufferedInputStream(input, 16384)
        var len = 0
        var recordLen = 0
        while (bis.read(buff, 0, buff.size).also { len = it } != -1) {
            out.write(buff, 0, len)
            recordLen += len
            emit(DownloadState.Progress(recordLen.toLong(), totalSize, recordLen / totalSize.toFloat()))
        }
        bis.close()
        out.close()
        input.close()
        // A content Uri is reported when one was used; otherwise the written file is wrapped as a
        // file Uri.
        output.uri?.let {
            emit(DownloadState.Success(it))
        } ?: emit(DownloadState.Success(Uri.fromFile(output.file)))
    } catch (e: Throwable) {
        emit(DownloadState.Failure(e))
    }
}.flowOn(Dispatchers.IO)

fun downloadApk(apkUrl: String, build: DownloadSource): Flow<DownloadState> = flow {
    try {
        val url = URL(apkUrl)
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "GET"
        urlConnection.readTimeout = 30 * 1000
        urlConnection.connectTimeout = 30 * 1000
        // Asking for identity encoding keeps the server from compressing, so Content-Length
        // matches the bytes counted in recordLen.
        urlConnection.setRequestProperty("Accept-Encoding", "identity")
        val code = urlConnection.responseCode
        // Only status 200 is accepted; every other code, including other 2xx codes, emits Failure.
        if (code == HttpURLConnection.HTTP_OK) {
            val totalSize = urlConnection.contentLength.toLong()
            val contentType = urlConnection.contentType
            val input = urlConnection.inputStream
            val output = createOutput(build, contentType)
            val out = output.out ?: return@flow emit(DownloadState.Failure(RuntimeException("下载出错")))
            var len: Int
            val buff = ByteArray(16384)
            val bis = BufferedInputStream(input, 16384)
            var recordLen = 0
            while (bis.read(buff, 0, buff.size).also { len = it } != -1) {
                out.write(buff, 0, len)
                recordLen += len
                emit(DownloadState.Progress(recordLen.toLong(), totalSize, recordLen / totalSize.toFloat()))
            }
            bis.close()
            out.close()
            input.close()
            output.uri?.let {
                emit(DownloadState.Success(it))
            } ?: emit(DownloadState.Success(Uri.fromFile(output.file)))
        } else {
            emit(DownloadState.Failure(RuntimeException("下载出错")))
        }
    } catch (e: Throwable) {
        emit(DownloadState.Failure(e))
    }
}.flowOn(Dispatchers.IO)
