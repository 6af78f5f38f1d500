package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import testsupport.AppRobot
import java.io.File

/**
 * The README's start command (not part of the test run): starts the shop's server stand-in,
 * launches the manifest's launcher activity with its Application, and for each screen it reaches
 * prints the texts on screen and writes a screenshot to target/screenshots/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        AppRobot.useServer()
        println("server stand-in: ${AppRobot.server.baseUrl()}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(AppRobot.app.packageName)
        // single() throws when no launcher activity, or more than one, matches the intent.
        val name = AppRobot.app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        var screen: Activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup().get()
        AppRobot.idle(1500)
        show(screen, 1)
        if (AppRobot.findText(screen.window.decorView, "同意") != null) {
            println("> tap 同意")
            AppRobot.click(screen, "同意")
        }
        var step = 2
        // Steps 2 to 5 allow four follows; step is checked first, so no wait happens after the
        // fifth screen.
        while (step < 6 && AppRobot.waitUntil(8000) { AppRobot.nextStarted() != null }) {
            screen = AppRobot.follow()
            AppRobot.idle(1500)
            show(screen, step++)
        }
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        AppRobot.texts(root).forEach { println("   $it") }
        // createBitmap rejects a zero size, which an unlaid-out decor view would give; the white
        // fill keeps transparent areas white.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        // The zero-padded step keeps files in visit order, so step 3 gives a name starting with
        // 03- and then the activity's simple name.
        val file = File("target/screenshots/%02d-%s.png".format(step, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
