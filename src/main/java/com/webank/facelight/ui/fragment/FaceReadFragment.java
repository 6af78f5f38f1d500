/*
 * Runs a digit-reading liveness check with the front camera. Preview frames go to a face detector.
 * A 3.5-second "ready" bar plays, then a four-character code is shown one large digit at a time
 * while video records. Finally the recorded file is checked and uploaded for comparison. A
 * FaceVerifyStatus, built with this fragment as its listener, holds the current step. Its step
 * callbacks (onPreview, onReadNum, onUpload, onFinished and others) drive the UI, and each camera
 * frame reads the step to decide whether to run detection or freeze a blurred snapshot. Digit
 * display starts only once both the code string and the ready animation are in place.
 */
package com.webank.facelight.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.R;
import com.webank.facelight.Request.GetAvdFaceLips;
import com.webank.facelight.Request.GetFaceCompareResultAvdMode;
import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.BlurUtil;
import com.webank.facelight.tools.CountDownTimer;
import com.webank.facelight.tools.FaceDetector;
import com.webank.facelight.tools.TimeoutTimer;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.tools.YuvUtil;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.CommonDialog;
import com.webank.facelight.ui.component.ComponentProvider;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.HomeWatcher;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.ui.selector.PictureSizeFallbackSelector;
import com.webank.facelight.ui.selector.PictureSizeSelector;
import com.webank.facelight.ui.selector.PreviewSizeSelector;
import com.webank.facelight.ui.selector.VideoSizeFallbackSelector;
import com.webank.facelight.ui.selector.VideoSizeSelector;
import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.mbank.wecamera.CameraAdapter;
import com.webank.mbank.wecamera.CameraRecorder;
import com.webank.mbank.wecamera.WeCamera;
import com.webank.mbank.wecamera.WeCameraBuilder;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.selector.Selectors;
import com.webank.mbank.wecamera.config.selector.SizeSelectors;
import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraProviders;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.hardware.v1.V1Camera;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.log.WeCameraLogger;
import com.webank.mbank.wecamera.video.RecordResult;
import com.webank.mbank.wecamera.video.RecordStartListener;
import com.webank.mbank.wecamera.video.RecordStopListener;
import com.webank.mbank.wecamera.video.config.FileNameProvider;
import com.webank.mbank.wecamera.video.config.RecordConfig;
import com.webank.mbank.wecamera.view.WeCameraView;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.h264.YuvRotation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import camera.preview.FrameCallback;
import camera.preview.FrameData;

/**
 * Serves as both the step listener for FaceVerifyStatus and the view that FaceDetector reports to.
 * Tip text, border color and face rectangle therefore arrive here from the detector, while the
 * boolean step callbacks arrive from the status object.
 */
public class FaceReadFragment extends BaseFaceFragment implements FaceVerifyStatus.StatusListener,
		FaceVerifyView {

	private WeCameraView cameraView;
	private WeCamera weCamera;
	/**
	 * Set from Camera.CameraInfo when the camera opens and copied into FaceVerifyConfig.
	 * setDisplayOrientation may also overwrite it with 1.
	 */
	private int cameraFacing;
	private int cameraOrientation;
	private CameraAdapter cameraListener;
	/**
	 * Recorder bound to weCamera. Its isRecording() is polled after stopRecord to learn when the
	 * file is complete.
	 */
	private CameraRecorder cameraHolder;

	private FaceDetector faceDetector = null;
	private FaceVerifyStatus faceVerifyStatus;

	private PreviewFrameLayout previewLayout;
	private ImageView backIv;

	private View tipHeightView;

	private TextView mText;

	private RelativeLayout unReadWordLayout;
	private ImageView mReadingView;
	private TextView bigNumText;

	private RelativeLayout readyTextLayout;
	private ImageView readyTextGifView;
	private ImageView readyTextGifView2;

	/**
	 * faceCode and faceMsg are written by the upload callbacks, uploadVideo and handleError. They
	 * are then copied into the result bundle or into the WbFaceError sent to the SDK listener.
	 */
	private String faceCode;
	private String faceMsg;

	private boolean isPaused;   // 过程中被回退

	private Bundle resultBundle = new Bundle();
	private boolean isTryAgain;

	private String faceShowMsg = null; // 本地错误码提示
	/**
	 * String flag, "1" or "0". Local failures set it to "0", and a non-null retry value from the
	 * upload response replaces it.
	 */
	private String isRetry = "1";

	private HomeWatcher homeWatcher;
	private SoundPool soundPool;    //声音SoundPool对象
	private int soundId;

	private CommonDialog errorDialog;

	private String liveRate;
	private String similarity;
	private String sign = null;

	/**
	 * A single instance is reused for every error: each caller overwrites its code and message
	 * before passing it to handleError.
	 */
	private ErrorInfo errorInfo = new ErrorInfo();
	/**
	 * Background thread created lazily in startDetectThread. In the code shown its handler is used
	 * only to delay the video upload by one second.
	 */
	private HandlerThread cameraThread;
	private Handler cameraHandler;

	/**
	 * Preview dimensions are filled in cameraOpened and stay 0 until the camera opens. detect(),
	 * the blur snapshot and yuvToBitmap all read them.
	 */
	private int previewWidth;
	private int previewHeight;
	private int cameraId = 0;

	private HeadBorderView headBorderView;

	/**
	 * isLoading is set only when the progress dialog was shown, so the dialog is dismissed only if
	 * it was actually opened.
	 */
	private boolean isLoading = false;
	/**
	 * Becomes true when the ready bar ends. Together with hasLips it gates startBigNumShow via
	 * isReadyToRead.
	 */
	private boolean isReadyAnimDone = false;
	/**
	 * Index (0 to 3) of the code character currently shown as the big digit. onPreview resets it
	 * to 0 and the fade-out listener advances it.
	 */
	private int mNowNum = 0;
	/**
	 * Set by handleError's default branch. It makes a later camera error be reported as a restart
	 * failure instead of an init failure.
	 */
	private boolean isCameraRestarted = false;
	/**
	 * imageStars is filled in initViews and textWords in onPreview. Both are indexed by digit
	 * position 0 to 3, so each must hold at least four views before startSmallTextAnimation runs.
	 */
	private ArrayList<ImageView> imageStars = new ArrayList<>();
	private ArrayList<TextView> textWords = new ArrayList<>();
	private String lipStr;
	private final ComponentProvider logoProgressDialog = ComponentProvider.newInstance();
	private WbCloudFaceVerifySdk sdk;

	/**
	 * readyAnimatorSet plays star-out then small-digit-in. bigTextAnimatorSet plays that together
	 * with the big-digit fade-in. Both are rebuilt for every digit by startSmallTextAnimation.
	 */
	private AnimatorSet readyAnimatorSet;
	private AnimatorSet bigTextAnimatorSet;
	private Animator bigTextFadeInAnimator;
	private Animator bigTextFadeOutAnimator;
	/**
	 * Ensures only the first frame seen in the UPLOAD step is turned into the blurred still image.
	 */
	private boolean isBlurred;

	private RelativeLayout mainBackgroundLayout;
	private boolean hasLips = false; // 已有了唇语

	/**
	 * Message codes for bigNumHandler. BEGIN starts a digit's fade-in, END shows the big digit
	 * after fade-in, and FADEOUT_END starts its fade-out.
	 */
	private final static int MESSAGE_BIG_NUM_END = 100;
	private final static int MESSAGE_BIG_NUM_BEGIN = 200;
	private final static int MESSAGE_BIG_NUM_FADEOUT_END = 300;

	private static final String TAG = "FaceReadFragment";

	// 120秒超时计时
	private TimeoutTimer timeoutTimer = new TimeoutTimer(
			120 * 1000);

	/**
	 * Bridges camera-library logging to WLogger. At every level it writes the formatted message
	 * and then the throwable's stack trace as a second entry.
	 */
	public WeCameraLogger.Logger cameraLogger = new WeCameraLogger.Logger() {
		@Override
		public void d(String tag, Throwable throwable, String format, Object... args) {
			WLogger.d(tag, String.format(format, args));
			WLogger.d(tag, Log.getStackTraceString(throwable));
		}

		@Override
		public void e(String tag, Throwable throwable, String format, Object... args) {
			WLogger.e(tag, String.format(format, args));
			WLogger.e(tag, Log.getStackTraceString(throwable));
		}

		@Override
		public void i(String tag, Throwable throwable, String format, Object... args) {
			WLogger.i(tag, String.format(format, args));
			WLogger.i(tag, Log.getStackTraceString(throwable));
		}

		@Override
		public void v(String tag, Throwable throwable, String format, Object... args) {
			WLogger.v(tag, String.format(format, args));
			WLogger.v(tag, Log.getStackTraceString(throwable));
		}

		@Override
		public void w(String tag, Throwable throwable, String format, Object... args) {
			WLogger.w(tag, String.format(format, args));
			WLogger.w(tag, Log.getStackTraceString(throwable));
		}
	};


	/**
	 * Runs on the main looper, so animator starts and view changes triggered by these messages
	 * happen on the UI thread. Returning false lets the handler fall through to its default
	 * handling.
	 */
	private Handler bigNumHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case MESSAGE_BIG_NUM_END:
					WLogger.d(TAG, "BIG NUM STAY");
					// Keeps the big digit visible only while a digit is still being read. Once
					// mNowNum reaches 4 it is left as is.
					if (mNowNum < 4) {
						bigNumText.post(new Runnable() {
							@Override
							public void run() {
								bigNumText.setVisibility(View.VISIBLE);
							}
						});
					}
					break;
				case MESSAGE_BIG_NUM_BEGIN:
					WLogger.d(TAG, "BIG NUM FADE IN");
					// Must have been rebuilt by startSmallTextAnimation for the current mNowNum.
					// Otherwise the small-digit animation would replay an earlier position.
					bigTextAnimatorSet.start();
					break;
				case MESSAGE_BIG_NUM_FADEOUT_END:
					WLogger.d(TAG, "BIG NUM FADE OUT");
					bigTextFadeOutAnimator.start();
					break;
			}
			return false;
		}
	});


	/**
	 * Moves the step to UPLOAD unless the flow has already FINISHED. This keeps a late record-stop
	 * check from reopening a flow that an error or cancel has closed.
	 */
	private void setUploadStatus() {

		if (faceVerifyStatus.getCurrentStep()
				.equals(FaceVerifyStatus.Mode.FINISHED)) {
			WLogger.d(TAG, "On finish Step,No more works!");
			return;
		}
		faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.UPLOAD); // 修改为上传状态
	}

	/**
	 * Returns an "openaccount" folder under the app's private files directory, creating it if
	 * needed. Returns null when creation fails; initCamera builds the video path from this value.
	 */
	private String getVideoDirectory() {
		File videoPath = new File(getActivity().getFilesDir().getPath()
				+ File.separator + "openaccount");
		if (!videoPath.exists()) {
			if (!videoPath.mkdirs()) {
				WLogger.i(TAG, "failed to createAdapter media dir!");
				return null;
			}
		}
		return videoPath.getPath();
	}

	/**
	 * Stops and releases the current pool only when a sound was loaded (soundId > 0), then drops
	 * the reference so a later playVoice creates a new pool.
	 */
	private void releaseSound() {
		if (soundPool != null && soundId > 0) {
			soundPool.stop(soundId);
			soundPool.release();
			soundPool.setOnLoadCompleteListener(null);
			soundPool = null;
		}
	}

	/**
	 * Called only after the recorded file passes the size check. It starts the background thread
	 * and schedules the upload on it one second later.
	 */
	private void startFaceUpload() {
		if (faceVerifyStatus.getCurrentStep()
				.equals(FaceVerifyStatus.Mode.FINISHED)) {
			WLogger.d(TAG, "On finish Step,No more works!");
			return;
		}


		WLogger.d(TAG, "startFaceUplaod!");
		startDetectThread();
		uploadVideoDelayed();
	}

	/**
	 * Shows the ready overlay and grows a second image from width 0 to the first image's full
	 * width over 3.5 seconds, ticking every 10 ms. When it finishes, recording and the digit
	 * display start.
	 */
	private void startReadyTimer() {
		WLogger.d(TAG, "Start Timer Ready Show！");
		mainBackgroundLayout.setVisibility(View.VISIBLE);
		readyTextGifView.setVisibility(View.VISIBLE);
		readyTextGifView2.setVisibility(View.VISIBLE);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(0,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		readyTextGifView2.setLayoutParams(lp);

		// Measuring with unspecified specs gives the image's natural width before layout, which is
		// the target width for the growing bar.
		readyTextGifView.measure(0, 0);
		final int width = readyTextGifView.getMeasuredWidth(); // 测量控件的宽度
		new CountDownTimer(3500, 10) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Width is the fraction of time elapsed times the full width. For example, with
				// width 200 and 1750 ms left, (3500 - 1750) / 3500 = 0.5, so the bar is 100 pixels
				// wide.
				int readyPic2Width = (int) ((float) ((3500 - millisUntilFinished) / 3500.0) * width);
				RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(readyPic2Width,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				readyTextGifView2.setLayoutParams(para);
				readyTextGifView2.postInvalidate();
			}

			@Override
			public void onFinish() {
				// If the fragment was paused during the countdown, nothing further starts: no
				// recording, no digit display.
				if (isPaused) {
					return;
				}
				WLogger.d(TAG, "Ready Show END!");

				// Recording starts exactly when the ready bar ends, so the video covers the whole
				// digit-reading sequence.
				startRecord();

				// Pins the bar at its current width so the last tick's size is kept before the
				// view is hidden.
				RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(
						readyTextGifView2.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
				readyTextGifView2.setLayoutParams(para);
				isReadyAnimDone = true;

				mText.setVisibility(View.GONE);
				bigNumText.setVisibility(View.VISIBLE);
				unReadWordLayout.setVisibility(View.VISIBLE);
				readyTextGifView.setVisibility(View.GONE);
				readyTextGifView2.setVisibility(View.GONE);

				mReadingView.setVisibility(View.VISIBLE);
				((AnimationDrawable) mReadingView.getDrawable()).start();

				// If the code string has not arrived yet, a progress dialog covers the wait.
				// onHasLips or the request callbacks dismiss it.
				if (!hasLips) {
					logoProgressDialog.show(getFragmentManager(), "LogoProgressDialog");
					isLoading = true;
				}

				// If the code is already here, the first digit starts 800 ms after the ready bar
				// ends. Otherwise the arrival of the code triggers startBigNumShow instead.
				if (isReadyToRead()) {
					WLogger.d(TAG, "Ready animation finished");
					ThreadOperate.runOnUiThreadDelay(new Runnable() {
						@Override
						public void run() {
							startBigNumShow();
						}
					}, 800);
				}
			}
		}.start();
	}

	/**
	 * Handles a code string already held by the SDK. It marks hasLips before the pause check so
	 * that isReadyToRead can still pass later, then copies the string and starts digits if the
	 * ready bar is done.
	 */
	private void onHasLips() {
		WLogger.d(TAG, "already has lips! update UI!");
		hasLips = true;
		if (isPaused) {
			WLogger.d(TAG, "request onSuccess ispaused");
			return;
		}
		lipStr = sdk.getLipString();
		if (isLoading && logoProgressDialog != null) {
			logoProgressDialog.dismissAllowingStateLoss();
		}

		if (isReadyToRead()) {
			WLogger.d(TAG, "Ready animation finished");
			startBigNumShow();
		}

	}

	/**
	 * Both conditions are needed because the ready animation and the code request finish in either
	 * order. Whichever finishes second starts the digit display.
	 */
	private boolean isReadyToRead() {
		return isReadyAnimDone && hasLips;
	}

	/**
	 * 开始数字读数
	 */
	private void startReading() {
		// The big-digit animators must exist first, because startSmallTextAnimation puts
		// bigTextFadeInAnimator into bigTextAnimatorSet.
		initBigTextAnimators();
		startSmallTextAnimation(mNowNum);
	}

	/**
	 * 初始化大字的淡入淡出动画
	 */
	private void initBigTextAnimators() {
		// Inflates the big-digit fade-in and fade-out animators, both targeting bigNumText. Their
		// end listeners chain the four digits: fade-in end, one-second hold, fade-out, then next
		// digit or stop recording. Returns early while detached, leaving the animators unset.
		WLogger.d(TAG, "Init big text animator!");
		if (getActivity()==null){
			return;
		}
		//大字数字初始化淡入动画
		bigTextFadeInAnimator = AnimatorInflater.loadAnimator(getActivity()
				.getApplicationContext(), R.animator.wbcf_big_text_fadein_animator);
		bigTextFadeInAnimator.setTarget(bigNumText);
		bigTextFadeInAnimator.addListener(new SimpleAnimatorListener() {

			@Override
			public void onAnimationEnd(Animator animation) {
				if (isPaused) {
					return;
				}
				WLogger.d(TAG, "bigText FadeIn End!");
				// END makes the digit visible, and the delayed runnable sends FADEOUT_END one
				// second later. That one second is how long each digit stays fully shown.
				bigNumHandler.sendEmptyMessage(MESSAGE_BIG_NUM_END);

				bigNumHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						WLogger.d(TAG, "bigText FadeOut Begin!");
						bigNumHandler.sendEmptyMessage(MESSAGE_BIG_NUM_FADEOUT_END);
					}
				}, 1000);
			}

			@Override
			public void onAnimationStart(Animator animation) {
				WLogger.d(TAG, "mNowNum is" + mNowNum);
				WLogger.d(TAG, "bigText FadeIn Start!");
			}
		});

		if (getActivity()==null){
			return;
		}
		bigTextFadeOutAnimator = AnimatorInflater.loadAnimator(getActivity()
				.getApplicationContext(), R.animator.wbcf_big_text_fadeout_animator);
		bigTextFadeOutAnimator.setTarget(bigNumText);
		bigTextFadeOutAnimator.addListener(new SimpleAnimatorListener() {

			@Override
			public void onAnimationEnd(Animator animation) {
				if (isPaused) {
					return;
				}

				WLogger.d(TAG, "bigText FadeOut End!");
				// Advances to the next position. For positions 1 to 3 it shows that character,
				// rebuilds the small-digit set and restarts via BEGIN. After the fourth digit
				// (mNowNum becomes 4) it stops recording.
				mNowNum += 1;
				WLogger.d(TAG, "after mNowNum is" + mNowNum);
				if (mNowNum < 4) {
					// Requires lipStr to hold at least four characters. startBigNumShow checks for
					// length 4 before this chain begins.
					final String text = String
							.valueOf(lipStr.charAt(mNowNum));
					bigNumText.setText(text);
					startSmallTextAnimation(mNowNum);
					WLogger.d(TAG, "--------------MESSAGE_BIG_NUM_BEGIN-----------------");
					bigNumHandler.sendEmptyMessage(MESSAGE_BIG_NUM_BEGIN);
				} else {
					WLogger.d(TAG, "stop Record and upload!");
					// The stop is asynchronous, so checkRecordFinished runs 300 ms later and then
					// polls until the recorder reports it has stopped.
					cameraHolder.stopRecord();
					ThreadOperate.runOnUiThreadDelay(new Runnable() {
						@Override
						public void run() {
							checkRecordFinished();
						}
					}, 300);
				}
			}
		});
	}

	/**
	 * Starts the four-digit sequence with the first code character, unless paused. A code of any
	 * length other than 4, or null, ends in a local-process error dialog with code 41001 instead.
	 */
	private void startBigNumShow() {
		WLogger.d(TAG, "isPaused: " + isPaused);
		if (isPaused) {
			return;
		}

		if (lipStr != null && lipStr.length() == 4) {
			WLogger.d(TAG, "StartTimerNumShow");
			WLogger.d(TAG, "lipStr.charAt(0)= " + lipStr.charAt(0));
			final String text = String
					.valueOf(lipStr.charAt(0)); // 直接取大字数字第一个进行显示

			bigNumText.setText(text);
			// INVISIBLE rather than GONE keeps the digit's layout space while the fade-in animator
			// makes it appear.
			bigNumText.setVisibility(View.INVISIBLE);

			WLogger.d(TAG, "--------------MESSAGE_BIG_NUM_BEGIN-----------------");
			bigNumHandler.sendEmptyMessage(MESSAGE_BIG_NUM_BEGIN);
		} else {
			WLogger.e(TAG, "lipStr length is " + lipStr);
			showErrorDialog(getStringSafe(R.string.wbcf_network_fail), getStringSafe(R.string.wbcf_lips_fail),
					"WBFaceErrorDomainNativeProcess",
					"41001", "lipStr.length()不为4");

		}
	}

	/**
	 * ready动画清除
	 */
	private void cancelReadyAnim() {
		// Removes listeners before end() so that ending the set does not fire completion
		// callbacks; cancel() then stops anything still running.
		WLogger.d(TAG, "clear readyAnim");
		if (readyAnimatorSet != null) {
			readyAnimatorSet.removeAllListeners();
			readyAnimatorSet.end();
			readyAnimatorSet.cancel();
		}
	}


	/**
	 * Chooses the highlighted border color by the SDK color mode: one blue for "white" mode and a
	 * lighter blue for any other mode.
	 */
	private void updateHeadBorderColor() {
		if (sdk.getColorMode().equals("white")) {
			headBorderView.setBorderColor(Color.parseColor("#007eff"));
		} else {
			headBorderView.setBorderColor(Color.parseColor("#409eff"));
		}

	}

	/**
	 * Takes focus on the fragment's root view so it receives key events. On release of the back
	 * key it reports a user cancel (41000) to the SDK listener, closes any error dialog and
	 * finishes the activity. The event is consumed.
	 */
	private void setBackKeyListener() {
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		getView().setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
					sdk.setIsFinishedVerify(true);
					if (sdk.getWbFaceVerifyResultListener() != null) {
						WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_facepage_exit_self",
								"手机返回键", null);
						WbFaceVerifyResult result = new WbFaceVerifyResult();
						result.setIsSuccess(false);
						result.setOrderNo(sdk.getOrderNo());
						result.setSign(null);
						WbFaceError error = new WbFaceError();
						error.setDomain("WBFaceErrorDomainNativeProcess");
						error.setCode("41000");
						error.setDesc("用户取消");
						error.setReason("手机返回键：用户验证中取消");
						result.setError(error);
						sdk.getWbFaceVerifyResultListener().onFinish(result);
					}

					if (errorDialog != null) {
						errorDialog.dismiss();
						errorDialog = null;
					}
					if (getActivity() != null) {
						getActivity().finish();
					}
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Creates the background thread only once; later calls reuse it.
	 */
	private void startDetectThread() {
		WLogger.d(TAG, "Start Detect Thread!");
		if (cameraThread == null) {
			WLogger.e(TAG, "start camera thread");
			cameraThread = new HandlerThread("CameraBackground");
			cameraThread.start();
			cameraHandler = new Handler(cameraThread.getLooper());
		}
	}


	/**
	 * Skipped silently if the background handler was never created. The one-second delay runs on
	 * the background thread, not on the UI thread.
	 */
	private void uploadVideoDelayed() {

		if (cameraHandler != null) {
			cameraHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					String videoPath = sdk.getVideoPath();
					uploadVideo(videoPath);
				}
			}, 1000);
		}
	}

	/**
	 * Ends a successful check. If the SDK wants its own success page, the fields go into the
	 * bundle for FaceResultFragment. Otherwise a successful result with sign and scores goes to
	 * the listener and the activity finishes. Returns early when the activity is gone or
	 * finishing.
	 */
	private void successToResultPage() {
		if (getActivity() == null) {
			WLogger.d(TAG, "successToResultPage Activity is null");
			return;
		}
		if (getActivity().isFinishing()) {
			WLogger.d(TAG, "successToResultPage Activity is finishing!");
			return;
		}

		WLogger.d(TAG, "successToResultPage");
		WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_returnresult",
				"刷脸成功", null);
		if (sdk.isShowSuccessPage()) {
			resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
			resultBundle.putBoolean("faceLocalError", false);
			resultBundle.putString("faceCode", faceCode);
			resultBundle.putString("faceMsg", faceMsg);
			resultBundle.putString("sign", sign);
			resultBundle.putString("isRetry", isRetry);
			resultBundle.putString("liveRate", liveRate);
			// The bundle key is spelled "similiraty"; the result screen must read the same key.
			resultBundle.putString("similiraty", similarity);
			((FaceVerifyActivity) getActivity()).switchFragment(
					FaceVerifyActivity.FragmentType.FaceResultFragment,
					resultBundle);
		} else {
			sdk.setIsFinishedVerify(true);
			if (sdk.getWbFaceVerifyResultListener() != null) {
				WbFaceVerifyResult result =
						new WbFaceVerifyResult();
				result.setIsSuccess(true);
				result.setOrderNo(sdk.getOrderNo());
				result.setSign(sign);
				result.setLiveRate(liveRate);
				result.setSimilarity(similarity);
				result.setError(null);
				sdk.getWbFaceVerifyResultListener().onFinish(result);
			}

			if (errorDialog != null) {
				errorDialog.dismiss();
				errorDialog = null;
			}
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}

	/**
	 * Fills the shared ErrorInfo and routes it through handleError, which maps the numeric code to
	 * a result code and message.
	 */
	private void setError(int code, String msg) {
		errorInfo.setCode(code);
		errorInfo.setMsg(msg);
		WLogger.e(TAG, msg);
		handleError(errorInfo);
	}

	/**
	 * Applies only when Build.MODEL equals the single model string checked here; other devices
	 * keep the library's display orientation. It combines the sensor angle with screen rotation
	 * and mirrors the sum for a front camera.
	 */
	private void setDisplayOrientation(Camera camera, int angle) {
		boolean isM5 = Build.MODEL.equals("M5");
		if (isM5) {

			Display display = ((WindowManager) getActivity()
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			int degrees = 0;

			switch (display.getRotation()) {
				case Surface.ROTATION_0:
					degrees = 0;
					break;
				case Surface.ROTATION_90:
					degrees = 90;
					break;
				case Surface.ROTATION_180:
					degrees = 180;
					break;
				case Surface.ROTATION_270:
					degrees = 270;
					break;
			}
			// For example, with sensor angle 270 and rotation 0: (270 + 0) % 360 = 270, then (360
			// - 270) % 360 = 90, so the preview is set to 90 degrees.
			int result = (angle + degrees) % 360;
			result = (360 - result) % 360;
			cameraFacing = 1;
			camera.setDisplayOrientation(result);
		}

	}

	/**
	 * Called for every preview frame on the camera callback thread. In FINDFACE it feeds the raw
	 * bytes to the detector. On the first frame in UPLOAD it builds the blurred still image once.
	 * Blurring is skipped below API 17, but the flag is still set.
	 */
	private void onFrame(FrameData frame) {
		if (faceVerifyStatus.getCurrentStep() != null) {
			if (faceVerifyStatus.getCurrentStep()
					.equals(FaceVerifyStatus.Mode.FINDFACE)) {
				faceDetector.detect(frame.getData(), previewWidth, previewHeight);
			}
			if (faceVerifyStatus.getCurrentStep()
					.equals(FaceVerifyStatus.Mode.UPLOAD) &&
					!isBlurred) {
				if (Build.VERSION.SDK_INT >= 17) {
					showLastPic(frame.getData());
				} else {
					WLogger.e(TAG, "android version is below 17! CANT BLUR!");
				}
				isBlurred = true;
			}
		} else {
			WLogger.e(TAG, "faceVerifyStatus.getmCurrentStep()=null");

		}
	}

	/**
	 * Marks the flow paused and FINISHED at once, so in-flight callbacks and timers stop. The
	 * dialog is then built on the UI thread. It is created only once and reused, and it is shown
	 * only while the activity is alive.
	 */
	private void showErrorDialog(final String title, final String message, final String domain, final String code, final String finalReason) {
		isPaused = true;
		faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.FINISHED);

		ThreadOperate.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (errorDialog == null) {
					if (getActivity() == null) {
						return;
					}
					errorDialog = new CommonDialog(getActivity())
							.withTitle(title)
							.withContent(message)
							.withConfirmText(getStringSafe(R.string.wbcf_try_again))
							.withCancelText(getStringSafe(R.string.wbcf_no_try));
					errorDialog.setOnButtonClickListener(new CommonDialog.OnButtonClickListener() {
						@Override
						public void onConfirm() {
							// Retrying dismisses the dialog, clears the pause flag and returns the
							// step to PREVIEW. isTryAgain changes how onReadNum obtains the code.
							if (errorDialog != null) {
								errorDialog.dismiss();
							}
							isTryAgain = true;
							isPaused = false;
							faceVerifyStatus
									.setCurrentStep(FaceVerifyStatus.Mode.PREVIEW);  //再次验证直接开始预览
						}

						@Override
						public void onCancel() {
							if (errorDialog != null) {
								errorDialog.dismiss();
							}
							// Cancelling reports a failure with the domain, code, message and
							// reason given to showErrorDialog, then finishes the activity.
							WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_returnresult",
									code + "," + finalReason, null);
							sdk.setIsFinishedVerify(true);
							if (sdk.getWbFaceVerifyResultListener() != null) {
								WbFaceVerifyResult result = new WbFaceVerifyResult();
								result.setIsSuccess(false);
								result.setOrderNo(sdk.getOrderNo());
								result.setSign(null);
								WbFaceError error = new WbFaceError();
								error.setDomain(domain);
								error.setCode(code);
								error.setDesc(message);
								error.setReason(finalReason);
								result.setError(error);
								sdk.getWbFaceVerifyResultListener().onFinish(result);
							}
							//取消验证
							if (getActivity() != null) {
								getActivity().finish();
							}
						}
					});
				}
				if (getActivity() != null && !getActivity().isFinishing()) {
					errorDialog.show();
				}
			}
		});
	}

	/**
	 * Picks the endpoint by compare type: "none" uses the live-only code endpoint and any other
	 * type the comparison one. The version and token from Param are appended as query parameters,
	 * and isRetry is sent as "1" or "0".
	 */
	private void requestLips(final boolean isRetry) {
		String path_2;
		String url = null;
		String type = sdk.getCompareType();
		if (type.equals("none")) {    //仅进行活体检测，单独走一个接口
			path_2 = "api/digitlive/getlips?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken();
		} else {
			path_2 = "api/senior/getlips4?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken();
		}
		url = path_2;

		GetAvdFaceLips.requestExec(sdk.getWeOkHttp(), url, type,
				isRetry ? "1" : "0",
				sdk.isEncrypt(),
				sdk.isHasUserInfo(),
				new WeReq.Callback<GetAvdFaceLips.GetAvdFaceLipsResponse>() {
					@Override
					public void onFinish() {

					}

					@Override
					public void onStart(WeReq weReq) {

					}

					@Override
					public void onFailed(WeReq weReq, int status, final int code, final String msg, IOException e) {
						WLogger.d(TAG, "startRequestLips failed:" + msg);
						// Even a failed request sets hasLips. This releases the loading dialog
						// path; the error dialog that follows marks the flow FINISHED.
						hasLips = true;
						if (isLoading && logoProgressDialog != null) {
							logoProgressDialog.dismissAllowingStateLoss();
						}

						showErrorDialog(getStringSafe(R.string.wbcf_network_fail),
								getStringSafe(R.string.wbcf_request_fail),
								"WBFaceErrorDomainGetInfoNetwork",
								"31100", "code=" + code + ",msg=" + msg);
					}

					@Override
					public void onSuccess(WeReq weReq,
								  GetAvdFaceLips.GetAvdFaceLipsResponse baseResponse) {
						WLogger.d(TAG, "startRequestLips");
						GetAvdFaceLips.Result result = null;
						// Set before the pause check so a response that lands while paused still
						// counts as received.
						hasLips = true;
						if (isPaused) {
							WLogger.d(TAG, "request onSuccess ispaused");
							return;
						}
						if (isLoading && logoProgressDialog != null) {
							logoProgressDialog.dismissAllowingStateLoss();
						}
						if (baseResponse != null) {
							result = baseResponse.result;
							// Only code "0" with a non-null result yields a code string. Other
							// codes use the server's code and message in the error dialog, and a
							// missing result or response uses 31200.
							if (baseResponse.code.equals("0")) {
								if (result == null) {
									WLogger.w(TAG, "result is null!");
									showErrorDialog(getStringSafe(R.string.wbcf_network_fail),
											getStringSafe(R.string.wbcf_network_error),
											"WBFaceErrorDomainGetInfoServer",
											"31200", "result为空");
								} else {
									lipStr = result.lips;
									WLogger.d(TAG, "get lipstr: " + lipStr);
									// Spaces are stripped before storing; for example "1 2 3 4"
									// becomes "1234". The cleaned value is also saved in the SDK
									// so a later attempt can reuse it.
									lipStr = lipStr == null ? null : lipStr.replaceAll(" ", "");
									WLogger.d(TAG, "new lipstr: " + lipStr);
									sdk.setLipString(lipStr);

									// Only null or empty is rejected here. A wrong non-zero length
									// is caught later by startBigNumShow's length-4 check.
									if (lipStr == null || lipStr.length() == 0) {
										WLogger.e(TAG, "lipStr error,is null!");
										showErrorDialog(getStringSafe(R.string.wbcf_network_fail),
												getStringSafe(R.string.wbcf_lips_fail),
												"WBFaceErrorDomainGetInfoServer",
												baseResponse.code,
												baseResponse.msg + "lipStr == null or lipStr.length() == 0");
									}
								}
							} else {
								WLogger.w(TAG, "baseResponse code:" + baseResponse.code + "; Msg: "
										+ baseResponse.msg);
								showErrorDialog(getStringSafe(R.string.wbcf_network_fail),
										getStringSafe(R.string.wbcf_network_error),
										"WBFaceErrorDomainGetInfoServer",
										baseResponse.code, baseResponse.msg);
							}
						} else {
							WLogger.w(TAG, "baseResponse is null!");
							showErrorDialog(getStringSafe(R.string.wbcf_network_fail),
									getStringSafe(R.string.wbcf_network_error),
									"WBFaceErrorDomainGetInfoServer",
									"31200", "baseResponse is null!");

						}

						// Runs even after an error dialog was shown. startBigNumShow then returns
						// early because showErrorDialog set isPaused.
						if (isReadyToRead()) {
							WLogger.d(TAG, "Ready animation finished");
							startBigNumShow();
						}
					}

				}

		);
	}

	/**
	 * Turns one NV21 preview frame into the blurred image shown during upload. The
	 * FaceVerifyConfig tag selects the handling: 7 rotates 270 degrees and mirrors, 6 rotates 90,
	 * 5 rotates 90 and mirrors, and 1 keeps the frame. Any other tag shows nothing.
	 */
	private void showLastPic(byte[] yuv) {
		WLogger.d(TAG, "showLastPic");
		Bitmap bitmap = null;
		Bitmap bitmap2 = null;
		Bitmap blur = null;
		int tag = FaceVerifyConfig.getInstance().getTag();
		switch (tag) {
			case 7:
				WLogger.d(TAG, "showLastPic ROTATE_CLOCKWISE_270_MIRROR");
				bitmap = yuvToBitmap(YuvUtil.rotate270(yuv, previewWidth, previewHeight));
				if (bitmap != null) {
					Matrix matrix = new Matrix();
					// Scaling x by -1 flips the bitmap horizontally, as the mirrored cases need.
					matrix.postScale(-1f, 1f);
					bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
							true); //镜像翻转bitmap
					blur = BlurUtil.blur(getActivity().getApplicationContext(), bitmap2);
					if (blur != null) {
						setBlurBitmap(blur);
					} else {
						WLogger.e(TAG, "showLastPic blur is null");
					}
				}
				break;
			case 6:
				WLogger.d(TAG, "showLastPic ROTATE_CLOCKWISE_90");
				bitmap = yuvToBitmap(YuvRotation.rotateNV21Degree90(yuv, previewWidth, previewHeight));
				if (bitmap != null) {
					blur = BlurUtil.blur(getActivity().getApplicationContext(), bitmap);
					if (blur != null) {
						setBlurBitmap(blur);
					} else {
						WLogger.e(TAG, "showLastPic blur is null");
					}
				}
				break;
			case 5:
				WLogger.d(TAG, "showLastPic ROTATE_CLOCKWISE_90_MIRROR");
				bitmap = yuvToBitmap(YuvRotation.rotateNV21Degree90(yuv, previewWidth, previewHeight));
				if (bitmap != null) {
					Matrix matrix = new Matrix();
					matrix.postScale(-1f, 1f);
					bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
							true); //镜像翻转bitmap
					blur = BlurUtil.blur(getActivity().getApplicationContext(), bitmap2);
					if (blur != null) {
						setBlurBitmap(blur);
					} else {
						WLogger.e(TAG, "showLastPic blur is null");
					}
				}
				break;
			case 1:
				WLogger.d(TAG, "showLastPic ROTATE_CLOCKWISE_0");
				bitmap = yuvToBitmap(yuv);
				if (bitmap != null) {
					blur = BlurUtil.blur(getActivity().getApplicationContext(), bitmap);
					if (blur != null) {
						setBlurBitmap(blur);
					} else {
						WLogger.e(TAG, "showLastPic blur is null");
					}
				}
				break;
			default:
				return;
		}
		if (bitmap == null) {
			WLogger.e(TAG, "onPreviewFrame bitmap is null");
		}
	}

	private Bitmap yuvToBitmap(byte[] data) {

		ByteArrayOutputStream out;
		Bitmap bitmap = null;
		out = new ByteArrayOutputStream();
		out.reset();
		// Width and height are swapped (previewHeight by previewWidth), matching frames rotated by
		// 90 or 270 degrees before they arrive here.
		Rect rect = new Rect(0, 0, getPreviewHeight(), getPreviewWidth());
		YuvImage image = new YuvImage(data, ImageFormat.NV21, getPreviewHeight(),
				getPreviewWidth(), null);
		// The frame is JPEG-encoded at quality 90 into memory and then decoded, which yields a
		// Bitmap without manual YUV-to-RGB conversion.
		image.compressToJpeg(rect, 90, out);
		bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0,
				out.size());
		try {
			out.reset();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Uploads the recorded video and maps the reply to the result page. An empty path ends at once
	 * as a local failure (41006, no retry). Otherwise it calls the comparison endpoint, sending
	 * the source photo when the compare type is "sourceImage".
	 */
	private void uploadVideo(final String videoPath) {
		if (TextUtils.isEmpty(videoPath)) {
			WLogger.i("videoPath is empty");
			faceCode = "41006";
			faceMsg = "Media_FILE_IO_FAILED,video is null!";
			faceShowMsg = getStringSafe(R.string.wbcf_video_record_failed);
			isRetry = "0";
			onCameraFail("WBFaceErrorDomainNativeProcess");
			return;
		}
		WLogger.d(TAG, "startFaceUplaod!");
		WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_uploadpage_enter", null, null);

		String path_2 = "api/senior/facecompareFour";
		String type = sdk.getCompareType();
		if (type.equals("sourceImage")) {//传文件接口
			String sourcePhotoType = sdk.getSrcPhotoType();
			String srcValue = sdk.getSrcPhotoString();
			boolean isHasUserInfo = sdk.isHasUserInfo();
			GetFaceCompareResultAvdMode.requestExec(sdk.getWeOkHttp(),
					path_2,
					sourcePhotoType,
					srcValue,
					isHasUserInfo,
					videoPath,
					new WeReq.Callback<GetFaceCompareResultAvdMode.GetResultAvdModeResponse>() {
						@Override
						public void onFinish() {

						}

						@Override
						public void onStart(WeReq weReq) {

						}

						@Override
						public void onFailed(WeReq weReq, int status, final int code,
									  final String msg, IOException e) {
							// Each callback first lets the progress wave wind down over 1000 ms
							// and only then moves to the result, so the animation ends before the
							// screen changes.
							previewLayout.getDynamicWave().stopWave(1000, new DynamicWave.OnWaveStopListener() {
								@Override
								public void onWaveStop() {
									WLogger.w(TAG, "upload failed！" + msg);
									faceCode = "51100";
									faceMsg = "code=" + code + ",msg=" + msg;
									resultBundle.putString("faceCode", faceCode);
									resultBundle.putString("faceMsg", faceMsg);
									resultBundle.putString("isRetry", isRetry);
									failToResultPage("WBFaceErrorDomainCompareNetwork");
								}
							});
						}

						@Override
						public void onSuccess(WeReq weReq,
									  final GetFaceCompareResultAvdMode.GetResultAvdModeResponse baseResponse) {
							previewLayout.getDynamicWave().stopWave(1000, new DynamicWave.OnWaveStopListener() {
								@Override
								public void onWaveStop() {
									GetFaceCompareResultAvdMode.Result result = null;
									if (baseResponse != null) {
										// Code "0" with a result is the only success path. A
										// non-zero code keeps the server's code and message. A
										// null code becomes 51200. A null result keeps the
										// server's code with no sign. A null response becomes
										// 51200. Every non-success case ends in failToResultPage.
										result = (GetFaceCompareResultAvdMode.Result) baseResponse.result;
										faceCode = baseResponse.code;
										faceMsg = baseResponse.msg;
										if (result != null) {
											WLogger.i(TAG, "Avd Mode upload  faceCode=" +
													faceCode + "; faceMsg=" + faceMsg + "; retry=" + result.retry);
											if (result.retry != null) {
												isRetry = result.retry;
											}
											liveRate = result.liveRate;
											similarity = result.similarity;
											// A fixed placeholder text replaces missing scores so
											// the result always carries a non-null string.
											if (liveRate == null) {
												liveRate = "分数为空";
											}
											if (similarity == null) {
												similarity = "分数为空";
											}
											if (faceCode != null) {
												if (faceCode.equals("0")) {
													WLogger.i(TAG, "Avd Mode verify success! sign=" + result.sign);
													sign = result.sign;
													successToResultPage();
													return;
												} else {
													WLogger.i(TAG, "Avd Mode verify failed!");
												}
											} else {
												WLogger.e(TAG, "Avd Mode upload failed! faceCode is null!");
												faceCode = "51200";
											}
										} else {
											WLogger.e(TAG, "Avd Mode upload failed! result is null! baseResponse.code:" + baseResponse.code + "; baseResponse.msg:" + baseResponse.msg);
											sign = null;
										}
									} else {
										WLogger.i(TAG, "Avd Mode upload failed! baseResponse is null！");
										faceCode = "51200";
										faceMsg = "返回baseResponse为空";
										sign = null;
									}
									failToResultPage("WBFaceErrorDomainCompareServer");
								}
							});
						}
					});
		} else {
			// Without a source photo, type "none" switches to the live-only upload endpoint. Other
			// types keep the comparison endpoint and pass the compare type and encryption flag.
			if (type.equals("none")) { //仅进行活体检测，单独走一个接口
				path_2 = "api/digitlive/appupload";
			}
			GetFaceCompareResultAvdMode.requestExec(sdk.getWeOkHttp(),
					path_2,
					type,
					videoPath,
					sdk.isEncrypt(),
					new WeReq.Callback<GetFaceCompareResultAvdMode.GetResultAvdModeResponse>() {
						@Override
						public void onFinish() {

						}

						@Override
						public void onStart(WeReq weReq) {

						}

						@Override
						public void onFailed(WeReq weReq, int status, final int code,
									  final String msg, IOException e) {
							previewLayout.getDynamicWave().stopWave(1000, new DynamicWave.OnWaveStopListener() {
								@Override
								public void onWaveStop() {
									WLogger.w(TAG, "upload failed！" + msg);
									faceCode = "51100";
									faceMsg = "code=" + code + ",msg=" + msg;
									resultBundle.putString("faceCode", faceCode);
									resultBundle.putString("faceMsg", faceMsg);
									resultBundle.putString("isRetry", isRetry);
									failToResultPage("WBFaceErrorDomainCompareNetwork");
								}
							});
						}

						@Override
						public void onSuccess(WeReq weReq,
									  final GetFaceCompareResultAvdMode.GetResultAvdModeResponse baseResponse) {
							previewLayout.getDynamicWave().stopWave(1000, new DynamicWave.OnWaveStopListener() {
								@Override
								public void onWaveStop() {
									GetFaceCompareResultAvdMode.Result result = null;
									if (baseResponse != null) {
										result = (GetFaceCompareResultAvdMode.Result) baseResponse.result;
										faceCode = baseResponse.code;
										faceMsg = baseResponse.msg;
										if (result != null) {
											WLogger.i(TAG, "Avd Mode upload  faceCode=" +
													faceCode + "; faceMsg=" + faceMsg + "; retry=" + result.retry);
											if (result.retry != null) {
												isRetry = result.retry;
											}
											liveRate = result.liveRate;
											similarity = result.similarity;
											if (liveRate == null) {
												liveRate = "分数为空";
											}
											if (similarity == null) {
												similarity = "分数为空";
											}
											if (faceCode != null) {
												if (faceCode.equals("0")) {
													WLogger.i(TAG, "Avd Mode verify success! sign=" + result.sign);
													sign = result.sign;
													successToResultPage();
													return;
												} else {
													WLogger.i(TAG, "Avd Mode verify failed!");
												}
											} else {
												WLogger.e(TAG, "Avd Mode upload failed! faceCode is null!");
												faceCode = "51200";
											}
										} else {
											WLogger.e(TAG, "Avd Mode upload failed! result is null! baseResponse.code:" + baseResponse.code + "; baseResponse.msg:" + baseResponse.msg);
											sign = null;
										}
									} else {
										WLogger.i(TAG, "Avd Mode upload failed! baseResponse is null！");
										faceCode = "51200";
										faceMsg = "返回baseResponse为空";
										sign = null;
									}
									failToResultPage("WBFaceErrorDomainCompareServer");
								}
							});
						}
					});
		}

	}

	/**
	 * failToResultPage touches views and fragments, so callers on camera or worker threads come
	 * through here to reach the UI thread.
	 */
	private void onCameraFail(final String faceErrorDesc) {
		WLogger.d(TAG, "camera fail, need trans thread");
		ThreadOperate.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				failToResultPage(faceErrorDesc);
			}
		});
	}


	/**
	 * Marks the flow FINISHED and ends with a failure. With the SDK's fail page enabled, it fills
	 * the bundle for FaceResultFragment. Otherwise it sends a WbFaceError to the listener and
	 * finishes. Returns early when the activity is gone or finishing.
	 */
	private void failToResultPage(final String faceErrorDesc) {

		if (getActivity() == null) {
			WLogger.d(TAG, "Activity is null");
			return;
		}
		if (getActivity().isFinishing()) {
			WLogger.d(TAG, "Activity is finishing!");
			return;
		}


		WLogger.d(TAG, "failToResultPage");
		faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.FINISHED);
		WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_returnresult",
				faceCode + "," + faceMsg, null);
		if (sdk.isShowFailPage()) {
			resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
			// Only the local-process domain adds faceShowMsg and marks the error as local. In the
			// listener path it also uses faceShowMsg, not faceMsg, as the description.
			if (faceErrorDesc.equals("WBFaceErrorDomainNativeProcess")) {
				resultBundle.putBoolean("faceLocalError", true);
				resultBundle.putString("faceShowMsg", faceShowMsg);
			} else {
				resultBundle.putBoolean("faceLocalError", false);
			}
			resultBundle.putString("faceCode", faceCode);
			resultBundle.putString("faceMsg", faceMsg);
			resultBundle.putString("sign", sign);
			resultBundle.putString("liveRate", liveRate);
			resultBundle.putString("similiraty", similarity);
			resultBundle.putString("isRetry", isRetry);
			((FaceVerifyActivity) getActivity()).switchFragment(
					FaceVerifyActivity.FragmentType.FaceResultFragment,
					resultBundle);
		} else {
			sdk.setIsFinishedVerify(true);
			if (sdk.getWbFaceVerifyResultListener() != null) {
				WbFaceVerifyResult result = new WbFaceVerifyResult();
				result.setIsSuccess(false);
				result.setOrderNo(sdk.getOrderNo());
				result.setSign(sign);
				result.setLiveRate(liveRate);
				result.setSimilarity(similarity);
				WbFaceError error = new WbFaceError();
				error.setDomain(faceErrorDesc);
				error.setCode(faceCode);
				if (faceErrorDesc.equals("WBFaceErrorDomainNativeProcess")) {
					error.setDesc(faceShowMsg);
				} else {
					error.setDesc(faceMsg);
				}
				error.setReason(faceMsg);
				result.setError(error);
				sdk.getWbFaceVerifyResultListener().onFinish(result);
			}

			if (errorDialog != null) {
				errorDialog.dismiss();
				errorDialog = null;
			}
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}

	/**
	 * Builds the per-digit animation for position i: the star at i fades out, its end sets the
	 * word at i to the code character, then the word fades in. That pair is wrapped with the
	 * big-digit fade-in in bigTextAnimatorSet, which the BEGIN message starts.
	 */
	private void startSmallTextAnimation(final int i) {
		WLogger.d(TAG, "Init small text animator! i=" + i);
		final TextView textView = textWords.get(i);
		final ImageView imageView = imageStars.get(i);
		if (getActivity()==null){
			return;
		}
		final Animator smallTextFadeInAnimator = AnimatorInflater.loadAnimator(getActivity()
				.getApplicationContext(), R.animator.wbcf_small_text_fadein_animator);
		smallTextFadeInAnimator.setTarget(textView);

		final Animator starFadeOutAnimator = AnimatorInflater.loadAnimator(getActivity()
				.getApplicationContext(), R.animator.wbcf_small_text_fadeout_animator);
		starFadeOutAnimator.setTarget(imageView);
		starFadeOutAnimator.addListener(new SimpleAnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// i is always 0 to 3 here, so this reads one of the first four characters of
				// lipStr.
				if (i < 4) {
					//下一个数字开始
					final String text = String
							.valueOf(lipStr.charAt(i));
					ThreadOperate.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							textView.setText(text);
						}
					});
				}
			}
		});

		readyAnimatorSet = new AnimatorSet();
		//星标淡出后数字淡入
		readyAnimatorSet.playSequentially(starFadeOutAnimator,
				smallTextFadeInAnimator);
		//大字淡入与小字动画同时播放
		bigTextAnimatorSet = new AnimatorSet();
		bigTextAnimatorSet.playTogether(bigTextFadeInAnimator, readyAnimatorSet);
	}

	/**
	 * Returns 0 instead of throwing when the fragment is detached, since getResources needs an
	 * attached activity.
	 */
	private int getColorSafe(int id) {
		if (isAdded()) {
			return getResources().getColor(id);
		} else {
			WLogger.e(TAG, "the faceRecordFragment is not attached to Activity");
			return 0;
		}
	}

	/**
	 * Returns an empty string when detached, so callbacks that arrive after detaching still build
	 * their dialogs or messages without throwing.
	 */
	private String getStringSafe(int id) {
		if (isAdded()) {
			return getResources().getString(id);
		} else {
			WLogger.e(TAG, "the faceRecordFragment is not attached to Activity");
			return "";
		}
	}

	/**
	 * Collects the overlay views. The four star images go in slot order 0 to 3, matching the
	 * indexes used by startSmallTextAnimation.
	 */
	private void initViews() {
		unReadWordLayout = (RelativeLayout) findViewById(R.id.avd_unReadWord);
		readyTextGifView = (ImageView) findViewById(R.id.avd_ready_text);
		readyTextGifView2 = (ImageView) findViewById(R.id.avd_ready_text_changed);
		bigNumText = (TextView) findViewById(R.id.ivReadingWord);
		mReadingView = (ImageView) findViewById(R.id.avd_reading_gif);
		mainBackgroundLayout = (RelativeLayout) findViewById(R.id.avd_background_main);
		imageStars.add((ImageView) findViewById(R.id.avd_faceStar0));
		imageStars.add((ImageView) findViewById(R.id.avd_faceStar1));
		imageStars.add((ImageView) findViewById(R.id.avd_faceStar2));
		imageStars.add((ImageView) findViewById(R.id.avd_faceStar3));
	}

	/**
	 * Order matters: the preview layout supplies cameraView to initCamera, and the detector must
	 * exist before camera frames arrive in onFrame.
	 */
	private void initComponents() {
		initPreviewLayout();
		initDetector();
		initCamera();
	}

	private void initPreviewLayout() {
		previewLayout = (PreviewFrameLayout) findViewById(R.id.avd_previewLayout);
		if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
			previewLayout.getHeadBorderView().setShowInfo(true);
		}
		headBorderView = previewLayout.getHeadBorderView();
		headBorderView.setCircleColor(Color.parseColor("#ffffff"));
		// 1.3333 is a 4:3 aspect ratio, consistent with the initial 640 by 480 preview size set
		// below.
		previewLayout.setAspectRatio(1.3333333333333333);
		tipHeightView = (View) findViewById(R.id.avd_tipHeight);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipHeightView.getLayoutParams();
		int left = tipHeightView.getLeft();
		int top = HeadBorderView.getBorderRect(getActivity()).top;
		WLogger.d("test", "origin top=" + top);
		// 提示文字上移边框顶部距离的11%
		int distance = (int) (top * 0.11F);
		int finalTop = top - distance;
		WLogger.d("test", "distance=" + distance + "; final top=" + finalTop);
		layoutParams.setMargins(left, finalTop, tipHeightView.getRight(), tipHeightView.getBottom());
		tipHeightView.setLayoutParams(layoutParams);
		mText = (TextView) findViewById(R.id.avd_face_command);
		backIv = (ImageView) findViewById(R.id.wbcf_avd_back_iv);
		if (sdk.getColorMode().equals("white")) {
			previewLayout.getHeadBorderView().setCoverColor(Color.parseColor("#ffffff"));
			Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.mipmap.wbcf_back))
					.mutate();
			DrawableCompat.setTint(drawable, Color.parseColor("#171A23"));
			backIv.setImageDrawable(drawable);
		}
		headBorderView.setCircleColor(Color.parseColor("#ffffff"));
		// Initial size only; cameraOpened replaces it with the real preview size through
		// setPreviewSize.
		previewLayout.setPreviewSize(640, 480);
		cameraView = previewLayout.getCameraView();
		errorInfo.reset();
	}

	/**
	 * Hands the detector the shared status object and this view, so its findings can change the
	 * step and the on-screen tips.
	 */
	private void initDetector() {
		faceDetector = new FaceDetector(getActivity().getApplicationContext(), null);
		faceDetector.setFaceVerifyStatus(faceVerifyStatus);
		faceDetector.setFaceVerifyView(this);
		faceDetector.init();
	}

	/**
	 * Builds the front camera with NV21 preview frames, center-crop scaling and recording
	 * settings. The video file name is fixed now and stored in the SDK, so the recorder writes to
	 * the same path that checkRecordFile and uploadVideo later read.
	 */
	private void initCamera() {

		WLogger.d(TAG, "initCamera");
		/**
		 * 帧回调，拿到的是系统回调的原始数据
		 */
		FrameCallback frameCallback = new FrameCallback() {
			@Override
			public void onFrameAvailable(FrameData frame) {
				onFrame(frame);
			}
		};

		/**
		 * 相机错误类型
		 */
		WLogger.d(TAG, "初始化相机错误回调");
		CameraErrorCallback cameraErrorListener = new CameraErrorCallback() {
			@Override
			public void onError(CameraException cameraException) {
				// Exception codes 1, 11 and 21 map to local error -1 and code 3 maps to -2. Any
				// other code is only printed and the flow continues.
				final int type = cameraException.code();
				int errorCode;
				switch (type) {
					case 1:
						errorCode = -1;
						break;
					case 11:
						errorCode = -1;
						break;
					case 21:
						errorCode = -1;
						break;
					case 3:
						errorCode = -2;
						break;
					default:
						cameraException.printStackTrace();
						return;
				}
				setError(errorCode, cameraException.message());
			}
		};

		String videoDirectory = getVideoDirectory();
		// The file name uses the current time in milliseconds, giving each initialization its own
		// file.
		String fileTimeStamp = System.currentTimeMillis() + "";
		final String fileName = "VID_" + fileTimeStamp + ".mp4";

		String videoPath = videoDirectory + File.separator + fileName;
		WLogger.d(TAG, "test video path=" + videoPath);
		sdk.setVideoPath(videoPath);    //验证结果返回参数要得到videoPath

		WLogger.d(TAG, "初始化相机配置");
		WeCameraBuilder builder = new WeCameraBuilder(
				getActivity().getApplicationContext());

		// 前置摄像头，预览帧为NV21，录像保存到videoDirectory
		weCamera = builder
				.facing(CameraFacing.FRONT)
				.into(cameraView)
				.cameraProvider(CameraProviders.v1())
				.logger(cameraLogger)
				.error(cameraErrorListener)
				.scaleType(ScaleType.CROP_CENTER)
				.pictureSize(Selectors.firstAvailable(new PictureSizeSelector(), new PictureSizeFallbackSelector()))
				.videoSize(Selectors.firstAvailable(new VideoSizeSelector(), new VideoSizeFallbackSelector()))
				.previewSize(Selectors.firstAvailable(new PreviewSizeSelector(getActivity()), SizeSelectors.biggestSize()))
				.previewCallback(frameCallback)
				.setParameters(new V1ParameterOperator() {
					@Override
					public void operate(Camera.Parameters parameters, V1Camera camera) {
						parameters.setPreviewFormat(ImageFormat.NV21);
					}
				})
				.recordConfig(RecordConfig.defaultConfig()
						.audioSource(0)
						.videoSource(1)
						.videoEncoder(2)
						.outputFormat(2)
						.audioSamplingRate(16000)
						.videoBitRate(100 * 1024 * 8)
						.outputPath(videoDirectory)
						.videoFileName(new FileNameProvider() {
							@Override
							public String fileName(RecordConfig config) {
								return fileName;
							}
						}))
				.build();

		// The recorder wraps the built camera; startRecord and stopRecord on it produce the file
		// named above.
		cameraHolder = new CameraRecorder(CameraFacing.FRONT, weCamera);

		WLogger.d(TAG, "初始化并注册相机适配器");
		cameraListener = new CameraAdapter() {
			@Override
			public void cameraClosed(CameraDevice camera) {
				super.cameraClosed(camera);

			}

			@Override
			public void cameraOpened(CameraDevice preCamera,
						  CameraV curCamera, CameraConfig cameraConfig) {
				super.cameraOpened(preCamera, curCamera, cameraConfig);
				WLogger.d(TAG, "cameraOpened ,previewSize=" + cameraConfig.previewSize().toString());
				previewWidth = cameraConfig.previewSize().getWidth();
				previewHeight = cameraConfig.previewSize().getHeight();
				faceDetector.setPreviewWidth(previewWidth);

				V1Camera cameraDevice = (V1Camera) curCamera;
				cameraId = cameraDevice.cameraId();
				Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				Camera.getCameraInfo(cameraId, cameraInfo);
				cameraFacing = cameraInfo.facing;
				cameraOrientation = cameraInfo.orientation;
				WLogger.d(TAG, "cameraInfo.orientation =" + cameraInfo.orientation);
				setDisplayOrientation(cameraDevice.camera(), cameraOrientation);

				FaceVerifyConfig.getInstance().setCameraFacing(1);
				FaceVerifyConfig.getInstance().setCurCameraFacing(cameraFacing);
				FaceVerifyConfig.getInstance().setCameraOrientation(cameraOrientation);
				WLogger.d(TAG, "cameraOpened ,tag=" + FaceVerifyConfig.getInstance().getTag());
				setPreviewSize();

			}
		};

		WLogger.d(TAG, " mWeCamera.registerCameraListener");
		weCamera.registerCameraListener(cameraListener);
	}

	/**
	 * Does nothing once FINISHED, and starts only if not already recording. A failed start is
	 * reported as -21. Whether the stop succeeds or fails, preview and camera are closed; a failed
	 * stop is reported as -20.
	 */
	private void startRecord() {
		if (faceVerifyStatus.getCurrentStep()
				.equals(FaceVerifyStatus.Mode.FINISHED)) {
			WLogger.d(TAG, "On finish Step,No more works!");
			return;
		}

		if (!cameraHolder.isRecording()) {
			cameraHolder.startRecord().whenStarted(new RecordStartListener() {
				@Override
				public void onRecordStart(RecordResult startResult) {
					if (startResult.isSuccess()) {
						WLogger.d("livili", "启动录制ok");
					} else {
						WLogger.e("livili", "启动录制失败");
						errorInfo.setCode(-21);
						errorInfo.setMsg("启动录制失败");
						handleError(errorInfo);
					}
				}
			}).whenStopped(new RecordStopListener() {
				@Override
				public void onRecordStop(RecordResult stopResult) {
					if (stopResult.isSuccess()) {
						WLogger.d("livili", "结束录制ok");
						weCamera.stopPreview();
						weCamera.closeCamera();
					} else {
						WLogger.e("livili", "结束录制失败");
						weCamera.stopPreview();
						weCamera.closeCamera();
						errorInfo.setCode(-20);
						errorInfo.setMsg("录制失败");
						handleError(errorInfo);
					}
				}
			});
		}
		WLogger.i("livili", "startRecord");

	}


	/**
	 * Accepts a file from 200,000 to 3,000,000 bytes and then starts the upload. A missing path or
	 * a size outside that range becomes error -10. For example, a 150,000-byte file is too small
	 * and ends the flow with 41006.
	 */
	private void checkRecordFile() {
		WLogger.d(TAG, "checkRecordFile");
		String videoPath = sdk.getVideoPath();
		WLogger.d(TAG, "checkRecordFile videoPath=" + videoPath);
		if (videoPath != null) {
			File outFile = new File(videoPath);
			WLogger.e(TAG, "checkRecordFile The Record File Size =" + outFile.length());
			if (outFile.length() > 3 * 1000 * 1000) {
				WLogger.e(TAG, "The Record File Size is too Big! outFile length=" + outFile.length());
				setError(-10, "The Record File Size is too Big! outFile length=" + outFile.length());
			} else if (outFile.length() < 200 * 1000) {
				WLogger.e(TAG, "The Record File Size is too small! outFile length=" + outFile.length());
				setError(-10, "The Record File Size is too small! outFile length=" + outFile.length());
			} else {
				startFaceUpload();
			}
		} else {
			WLogger.e(TAG, "mCamera.getMediaFile is null!");
			setError(-10, "The Record File Path is null!");
		}
	}

	/**
	 * Counts polls made while waiting for the recorder to stop. It is never reset in the code
	 * shown.
	 */
	private int checkStoppedNum;

	/**
	 * Polls every 250 ms while still recording. The counter is read before the runnable increments
	 * it, so the first two checks both see 0. The wait gives up once a check sees 6, about 1.75
	 * seconds in, and moves to upload either way.
	 */
	private void checkRecordFinished() {
		WLogger.i(TAG, "checkRecordIsFinished! checkIsRecordStoppedNum=" + checkStoppedNum);
		if (cameraHolder.isRecording()) {
			if (checkStoppedNum <= 5) {
				ThreadOperate.runOnUiThreadDelay(new Runnable() {
					@Override
					public void run() {
						checkRecordFinished();
						checkStoppedNum++;
					}
				}, 250);
				return;
			}

			WLogger.i(TAG, "error: media record do not finish, but check start==========");
		}
		setUploadStatus();
	}


	@Override
	public RectF getHeadBorderRect() {
		return previewLayout.getHeadBorderRect();
	}

	@Override
	public RectF toPreviewRect(Rect boundingBox) {
		return previewLayout.mapRect(boundingBox);
	}

	public void setBlurBitmap(final Bitmap blur) {
		ThreadOperate.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				previewLayout.setBlurImageView(blur);
				previewLayout.showBlurImageView();
			}
		});

	}

	@Override
	public void showFaceRect(final RectF rect) {
		previewLayout.getHeadBorderView().setFaceRect(rect);
	}

	/**
	 * Marks the flow FINISHED and maps the local error code to a result code, message and
	 * no-retry. -1 and -2 become 41003, -10 becomes 41006, and -20 and -21 become 41004. Each of
	 * these then fails to the result page. Does nothing if the activity is gone.
	 */
	public void handleError(ErrorInfo errorInfo) {
		if (getActivity() == null) {
			return;
		}
		faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.FINISHED);
		int faceErrorCode = errorInfo.getCode();
		String faceErrorMsg = null;
		switch (faceErrorCode) {
			case -2:
			case -1:    //打开或预览相机失败
				if (!isCameraRestarted) {
					WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_camera_init_failed",
							errorInfo.getMsg(), null);
					faceCode = "41003";
					faceMsg = "open/preview failed," + errorInfo.getMsg();
					faceShowMsg = getStringSafe(R.string.wbcf_open_camera_permission);
					isRetry = "0";
					faceErrorMsg = faceShowMsg;
				} else {
					WLogger.w(TAG, "restart camera error");
					WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_restart_camera_error",
							errorInfo.getMsg(), null);
					faceCode = "41003";
					faceMsg = "restart camera error," + errorInfo.getMsg();
					faceShowMsg = getStringSafe(R.string.wbcf_open_camera_permission);
					isRetry = "0";
					faceErrorMsg = faceShowMsg;
				}
				break;
			case -10:  //录制视频文件检查失败
				WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_file_size_error",
						"视频大小不满足要求：" + errorInfo.getMsg(), null);
				faceCode = "41006";
				faceMsg = "FILE_SIZE_ERROR," + errorInfo.getMsg();
				faceShowMsg = "视频大小不满足要求";
				isRetry = "0";
				faceErrorMsg = faceShowMsg;
				break;
			case -21:    //视频录制失败
			case -20:
				WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_media_record_failed",
						errorInfo.getMsg(), null);
				faceCode = "41004";
				faceMsg = "media record failed," + errorInfo.getMsg();
				faceShowMsg = "视频录制失败";
				isRetry = "0";
				faceErrorMsg = faceShowMsg;
				break;
			// Any other code only sets isCameraRestarted and returns, without reporting or leaving
			// the screen.
			default:
				isCameraRestarted = true;
				return;
		}
		WLogger.e(TAG, faceErrorMsg + ": " + errorInfo.getMsg());
		onCameraFail("WBFaceErrorDomainNativeProcess");
	}


	@Override
	public void onSpeechResult(String speechRealText) {

	}


	/**
	 * Hides system bars. Between API 12 and 18 it uses a plain visibility call; from API 19 it
	 * adds sticky immersive mode.
	 */
	public void hideSystemBar() {

		if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
			View v = this.getActivity().getWindow().getDecorView();
			v.setSystemUiVisibility(View.GONE);
		} else if (Build.VERSION.SDK_INT >= 19) {
			//for new api versions.
			View decorView = getActivity().getWindow().getDecorView();
			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			decorView.setSystemUiVisibility(uiOptions);
		}
	}

	@Override
	public void onSpeechPartial(String speechRealText) {

	}

	/**
	 * Called from the camera callback, so the preview layout is resized on the UI thread.
	 */
	public void setPreviewSize() {
		WLogger.e(TAG, "FaceLiveFragmentNew  setPreviewSize" + Thread.currentThread().getName());
		ThreadOperate.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				previewLayout.setPreviewSize(previewWidth, previewHeight);
			}
		});

	}

	@Override
	public void setTipText(final int resId) {

		ThreadOperate.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mText.setText(resId);
			}
		});
	}

	/**
	 * Resets the screen for a new attempt: prompt voice and text, color mode, all stars shown and
	 * all words hidden, and digit index 0. startReading then prepares the first digit's animators.
	 */
	@Override
	public boolean onPreview() {
		WLogger.i(TAG, "preview");
		playVoice(R.raw.wbcf_keep_face_in);
		if (isTryAgain) {
			hideSystemBar();
		}
		// Drops the old dialog reference so a later showErrorDialog builds a fresh dialog instead
		// of reusing the dismissed one.
		if (errorDialog != null) {
			errorDialog = null;
		}

		mText.setText(R.string.wbcf_light_keep_face_in);
		if (sdk.getColorMode().equals("white")) {
			mText.setTextColor(getColorSafe(R.color.wbcf_sdk_base_blue));
			previewLayout.getHeadBorderView().setBorderColor(Color.parseColor("#80ffffff"));
		} else {
			mText.setTextColor(getColorSafe(R.color.wbcf_white));
			previewLayout.getHeadBorderView().setBorderColor(Color.parseColor("#b3ffffff"));
		}

		bigNumText.setVisibility(View.GONE);
		unReadWordLayout.setVisibility(View.GONE);
		readyTextGifView.setVisibility(View.GONE);
		readyTextGifView2.setVisibility(View.GONE);
		mReadingView.setVisibility(View.INVISIBLE);
		//默认开始没有动画效果
		for (int i = 0; i < imageStars.size(); i++) {
			imageStars.get(i).setAlpha(1f);
		}
		// The four word views are looked up here, not in initViews, so textWords is only usable
		// after the first preview.
		textWords.add((TextView) findViewById(R.id.avd_faceWord0));
		textWords.add((TextView) findViewById(R.id.avd_faceWord1));
		textWords.add((TextView) findViewById(R.id.avd_faceWord2));
		textWords.add((TextView) findViewById(R.id.avd_faceWord3));
		for (int i = 0; i < textWords.size(); i++) { //默认开始没有动画效果
			textWords.get(i).setAlpha(0f);
		}

		mNowNum = 0;
		startReading();
		return true;
	}

	@Override
	public void setTipTextColor(final int color) {

		ThreadOperate.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mText.setTextColor(color);
			}
		});
	}

	@Override
	public boolean onFindFace() {
		WLogger.i(TAG, "findFace");
		updateHeadBorderColor();    //检测到人脸时更新框颜色
		return false;
	}

	@Override
	public void setBorderColor(final int color) {
		ThreadOperate.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				previewLayout.getHeadBorderView().setBorderColor(color);
			}
		});
	}

	@Override
	public boolean onFaceReady() {
		return false;
	}

	/**
	 * Each call creates a new single-stream pool and plays the sound once loading completes. Only
	 * when the SDK enables voice and the fragment is attached.
	 */
	public void playVoice(int id_) {
		WLogger.d(TAG, "PlayVoice IN");
		if (getActivity()==null){
			return;
		}
		if (sdk.isPlayVoice()) {
			WLogger.d(TAG, "PlayVoice IN");
			try {
				soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 1);
				soundId = soundPool.load(getActivity().getApplicationContext(), id_, 1);
				soundPool.setOnLoadCompleteListener(new SoundLoadListener((soundId)));
			} catch (Exception e) {
				e.printStackTrace();
				WLogger.e(TAG, "playVoice exception:" + e.toString());
			}
		} else {
			WLogger.d(TAG, "Dont PlayVoice");
		}
	}

	/**
	 * Static so it holds no reference to the fragment. It plays the captured sound id at full
	 * volume, once, at normal rate as soon as the pool reports the load is done.
	 */
	public static final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

		private int soundId;

		public SoundLoadListener(int soundId) {
			this.soundId = soundId;
		}

		@Override
		public void onLoadComplete(SoundPool soundPool,
								   int sampleId, int status) {
			WLogger.d(TAG, "PlayVoice BEGIN");
			soundPool.play(soundId, 1, 1, 1, 0, 1);
		}
	}

	@Override
	public boolean onBlink() {
		return false;
	}

	@Override
	public boolean onOpenMouth() {
		return false;
	}

	@Override
	public boolean onShakeHead() {
		return false;
	}

	/**
	 * Enters the reading step: it clears both readiness flags, starts the ready bar and obtains
	 * the code. Type "none" always requests a new code. Otherwise a first attempt reuses the SDK's
	 * code if present or requests one with the retry flag set, and a retry attempt requests a new
	 * code with it cleared.
	 */
	@Override
	public boolean onReadNum() {
		WLogger.i(TAG, "readNum");
		isReadyAnimDone = false;
		hasLips = false;
		playVoice(R.raw.wbcf_read_loudly);

		mText.setText(R.string.wbcf_read_num);

		mText.setTextColor(getActivity().obtainStyledAttributes(new int[]{
				R.attr.wbcfSdkBaseBlue
		}).getColor(0, Color.BLUE));
		updateHeadBorderColor();

		//展示读数字准备动画
		startReadyTimer();
		if (sdk.getCompareType().equals("none")) { //仅活体检测时强制重新拉取唇语
			WLogger.d(TAG, "仅进行活体检测，需要重新拉取唇语");
		} else {
			if (!isTryAgain) {   // 首次验证时优先使用已获取的唇语
				if (sdk.getLipString() != null) {
					WLogger.d(TAG, "Login already has lips!");
					onHasLips();

				} else {
					WLogger.d(TAG, "Oops! Login didnt get lips!Try again!");
					requestLips(true);
					return false;
				}
				return false;
			}
		}
		requestLips(false);

		return false;
	}


	/**
	 * Enters the upload step: it stops sound, switches the overlay to the "verifying" state,
	 * starts the progress wave inside the head border, and then checks the recorded file.
	 */
	@Override
	public boolean onUpload() {

		releaseSound();

		WLogger.i(TAG, "upload");
		mainBackgroundLayout.setVisibility(View.GONE);

		mReadingView.setVisibility(View.GONE);
		unReadWordLayout.setVisibility(View.GONE);
		mText.setText("验证中");
		mText.setTextColor(getColorSafe(R.color.wbcf_white));
		mText.setVisibility(View.VISIBLE);

		updateHeadBorderColor();
		previewLayout.getDynamicWave().setVisibility(View.VISIBLE);
		float top = previewLayout.getHeadBorderRect().top;
		float bottom = previewLayout.getHeadBorderRect().bottom;
		float height = previewLayout.getHeight();
		// The wave starts at the space below the border and grows to the border's height. For
		// example, with layout height 1000, top 200 and bottom 600, both init and end are 400.
		float init = height - bottom;
		float end = bottom - top;
		WLogger.d(TAG, "top=" + top + ";bottom=" + bottom + ";height=" + height + ";init=" + init + ";end =" + end);
		previewLayout.getDynamicWave().setInitHeight(height - bottom);
		previewLayout.getDynamicWave().setEndHeight(bottom - top);

		previewLayout.getDynamicWave().startWave(5000, 0.4f);

		checkRecordFile();
		return false;
	}

	/**
	 * Mutable holder for one local error: an int code and a message. reset() returns it to code 0
	 * and a null message.
	 */
	public class ErrorInfo {
		private int code;
		private String msg;

		ErrorInfo() {
			code = 0;
			msg = null;
		}

		public void reset() {
			code = 0;
			msg = null;
		}

		public void setCode(int code) {
			this.code = code;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public int getCode() {
			return code;
		}

		public String getMsg() {
			return msg;
		}
	}


	/**
	 * The detection timed out: reports 41007 with the current sign, closes any dialog and finishes
	 * the activity.
	 */
	@Override
	public boolean onOutOfTime() {
		sdk.setIsFinishedVerify(true);
		if (sdk.getWbFaceVerifyResultListener() != null) {
			WbFaceVerifyResult result =
					new WbFaceVerifyResult();
			result.setIsSuccess(false);
			result.setOrderNo(sdk.getOrderNo());
			result.setSign(sign);
			WbFaceError error = new WbFaceError();
			error.setDomain("WBFaceErrorDomainNativeProcess");
			error.setCode("41007");
			error.setDesc("未检测到人脸，请确保人脸正对框内");
			error.setReason("预检测人脸超时");
			result.setError(error);
			sdk.getWbFaceVerifyResultListener().onFinish(result);
		}
		if (errorDialog != null) {
			errorDialog.dismiss();
			errorDialog = null;
		}
		if (getActivity() != null) {
			getActivity().finish();
		}
		return false;
	}

	/**
	 * Reports risk-control limit exceeded as 41010, closes any dialog and finishes the activity.
	 */
	@Override
	public boolean onRiskControlExceeded() {
		sdk.setIsFinishedVerify(true);
		if (sdk.getWbFaceVerifyResultListener() != null) {
			WbFaceVerifyResult result =
					new WbFaceVerifyResult();
			result.setIsSuccess(false);
			result.setOrderNo(sdk.getOrderNo());
			result.setSign(null);
			WbFaceError error = new WbFaceError();
			error.setDomain("WBFaceErrorDomainNativeProcess");
			error.setCode("41010");
			error.setDesc("风险控制超出次数");
			error.setReason("风险控制超出次数");
			result.setError(error);
			sdk.getWbFaceVerifyResultListener().onFinish(result);
		}
		if (errorDialog != null) {
			errorDialog.dismiss();
			errorDialog = null;
		}
		if (getActivity() != null) {
			getActivity().finish();
		}
		return false;
	}


	@Override
	public boolean onFinished() {
		WLogger.i(TAG, "finished!");
		releaseSound();
		return false;
	}

	/**
	 * Called to build the UI. The layout must be set and views found before initViews and
	 * initComponents look them up.
	 */
	@Override
	public void setFragmentView() {
		WLogger.d(TAG, "setFragmentView");
		setContentView(R.layout.wbcf_face_read_layout);
		findViews();
		setBackClickId(R.id.wbcf_back_rl);
		initViews();
		initComponents();
	}

	/**
	 * The top-left back button ends the flow the same way as the back key. It marks FINISHED first
	 * so running callbacks stop, then reports a user cancel (41000) and finishes.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.wbcf_back_rl) {
			WLogger.d(TAG, "onLeftClick() ");
			faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.FINISHED);
			sdk.setIsFinishedVerify(true);
			if (sdk.getWbFaceVerifyResultListener() != null) {
				WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_facepage_exit_self",
						"左上角返回", null);
				WbFaceVerifyResult result = new WbFaceVerifyResult();
				result.setIsSuccess(false);
				result.setOrderNo(sdk.getOrderNo());
				result.setSign(null);
				WbFaceError error = new WbFaceError();
				error.setDomain("WBFaceErrorDomainNativeProcess");
				error.setCode("41000");
				error.setDesc("用户取消");
				error.setReason("左上角返回键：用户验证中取消");
				result.setError(error);
				sdk.getWbFaceVerifyResultListener().onFinish(result);
			}

			if (errorDialog != null) {
				errorDialog.dismiss();
				errorDialog = null;
			}

			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		WLogger.i(TAG, "onConfigurationChanged");
		// Restarts the camera on configuration change so the preview is set up again for the new
		// configuration.
		if (weCamera.isCameraOpened()) {
			weCamera.stop();
			weCamera.start();
		}
	}

	/**
	 * Reads the retry flag from the arguments, gets the SDK singleton and creates the status
	 * object with this fragment as listener. It also sets up the home-key watcher and loads the
	 * face model, from the SDK's path if given or from assets otherwise.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		WLogger.d(TAG, "onCreate");
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			isTryAgain = getArguments().getBoolean(
					"isTryAgain");
			WLogger.d(TAG, "isTryAgain =" + isTryAgain);
		}
		sdk = WbCloudFaceVerifySdk.getInstance();
		faceVerifyStatus = new FaceVerifyStatus(this);

		WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_facepage_enter", null, null);
		homeWatcher = new HomeWatcher(getActivity().getApplicationContext());
		homeWatcher.setOnHomePressedListener(new HomeKeyListener(sdk, errorDialog, getActivity(), faceVerifyStatus));

		boolean ytInited = false;
		String YTModelLoc = sdk.getYtModelLoc();
		if (YTModelLoc != null) {
			WLogger.d(TAG, "YTModelLoc=" + YTModelLoc);
			ytInited = YTUtils.initModel(getActivity().getApplicationContext(), YTModelLoc);
		} else {
			WLogger.d(TAG, "use assets YTModelLoc");
			ytInited = YTUtils.initModel(getActivity().getApplicationContext());
		}

		// If the model fails to load, the flow ends before any camera work: FINISHED, failure
		// 41012 to the listener, and the activity finishes.
		if (!ytInited) {
			WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "num_returnresult",
					"初始化模型失败", null);
			faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.FINISHED);
			sdk.setIsFinishedVerify(true);
			if (sdk.getWbFaceVerifyResultListener() != null) {
				WbFaceVerifyResult result = new WbFaceVerifyResult();
				result.setIsSuccess(false);
				result.setOrderNo(sdk.getOrderNo());
				result.setSign(null);
				WbFaceError error = new WbFaceError();
				error.setDomain("WBFaceErrorDomainNativeProcess");
				error.setCode("41012");
				error.setDesc("初始化模型失败，请重试");
				error.setReason("初始化模型失败");
				result.setError(error);
				sdk.getWbFaceVerifyResultListener().onFinish(result);
			}
			if (errorDialog != null) {
				errorDialog.dismiss();
				errorDialog = null;
			}
			if (getActivity() != null) {
				getActivity().finish();
			}
		}

	}

	/**
	 * Clears queued big-digit messages and runnables so none fire against a destroyed fragment.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		WLogger.i(TAG, "onDestroy");
		releaseSound();
		bigNumHandler.removeCallbacksAndMessages(null);
		bigNumHandler = null;
	}

	/**
	 * Sets isPaused so pending countdowns, animator ends and request callbacks stop the flow. It
	 * also stops sound, the home watcher and the 120-second timeout.
	 */
	@Override
	public void onPause() {
		WLogger.d(TAG, "onPause");
		super.onPause();
		isPaused = true;

		releaseSound();

		if (homeWatcher != null) {
			homeWatcher.stopWatch();
		}
		timeoutTimer.cancel();
	}

	/**
	 * Re-arms the back key, home watcher and timeout. The step goes back to PREVIEW unless the
	 * flow already FINISHED.
	 */
	@Override
	public void onResume() {

		super.onResume();

		WLogger.d(TAG, "onResume");

		isPaused = false;

		setBackKeyListener();
		if (homeWatcher != null) {
			homeWatcher.startWatch();
		}
		timeoutTimer.start(getActivity().getApplicationContext());
		FaceVerifyStatus.Mode currentStep = faceVerifyStatus.getCurrentStep();
		if (currentStep != null
				&& currentStep
				.equals(FaceVerifyStatus.Mode.FINISHED)) {
			WLogger.e(TAG, "already finished!");
		} else {
			faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.PREVIEW);
		}
	}

	/**
	 * Starts the camera only while the flow is not FINISHED. Because onStop sets FINISHED,
	 * returning after a stop does not restart the camera.
	 */
	@Override
	public void onStart() {
		WLogger.d(TAG, "onStart");
		super.onStart();
		FaceVerifyStatus.Mode currentStep = faceVerifyStatus.getCurrentStep();
		if (currentStep != null
				&& currentStep
				.equals(FaceVerifyStatus.Mode.FINISHED)) {
			WLogger.e(TAG, "already finished!");
			return;
		}
		if (weCamera != null) {
			weCamera.start();
		}
	}

	/**
	 * Stops the camera and its listener, marks the flow FINISHED, stops the detector and detaches
	 * it from this view. Leaving the screen therefore ends the attempt instead of pausing it.
	 */
	@Override
	public void onStop() {
		WLogger.i(TAG, "onStop");
		super.onStop();
		cancelReadyAnim();
		if (weCamera != null) {
			weCamera.stop();
			weCamera.unregisterCameraListener(cameraListener);
			weCamera.stopPreview();
		}
		faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.FINISHED);
		faceDetector.setStopped(true);
		faceDetector.setFaceVerifyView((FaceVerifyView) null);
		releaseSound();
	}



	public int getPreviewWidth() {
		return previewWidth;
	}


	public int getPreviewHeight() {
		return previewHeight;
	}




	/**
	 * Adapter so anonymous listeners only need onAnimationEnd; the other three callbacks do
	 * nothing.
	 */
	public static abstract class SimpleAnimatorListener implements Animator.AnimatorListener {

		public abstract void onAnimationEnd(Animator animator);

		@Override
		public void onAnimationStart(Animator animator) {

		}

		@Override
		public void onAnimationCancel(Animator animation) {

		}

		@Override
		public void onAnimationRepeat(Animator animation) {

		}
	}


	/**
	 * Static home-key handler. It marks the flow FINISHED, reports a home-key cancel (41000),
	 * closes the dialog it was given and finishes the activity.
	 */
	public static class HomeKeyListener implements HomeWatcher.HomeKeyCallback {

		private FaceVerifyStatus faceVerifyStatus;
		private CommonDialog dialog;
		private Activity activity;
		private WbCloudFaceVerifySdk sdk;

		public HomeKeyListener(WbCloudFaceVerifySdk sdk, CommonDialog errorDialog, Activity activity, FaceVerifyStatus faceVerifyStatus) {
			this.sdk = sdk;
			// Holds the dialog reference as it was when the listener was constructed in onCreate.
			this.dialog = errorDialog;
			this.activity = activity;
			this.faceVerifyStatus = faceVerifyStatus;
		}

		@Override
		public void onHomePressed() {
			WLogger.e(TAG, "onHomePressed");
			WBAnalyticsService.trackCustomKVEvent(activity.getApplicationContext(), "num_facepage_exit_self",
					"点击home键", null);
			faceVerifyStatus.setCurrentStep(FaceVerifyStatus.Mode.FINISHED);
			sdk.setIsFinishedVerify(true);
			if (sdk.getWbFaceVerifyResultListener() != null) {
				WbFaceVerifyResult result = new WbFaceVerifyResult();
				result.setIsSuccess(false);
				result.setOrderNo(sdk.getOrderNo());
				result.setSign(null);
				WbFaceError error = new WbFaceError();
				error.setDomain("WBFaceErrorDomainNativeProcess");
				error.setCode("41000");
				error.setDesc("用户取消");
				error.setReason("手机home键：用户验证中取消");
				result.setError(error);
				sdk.getWbFaceVerifyResultListener().onFinish(result);
			}
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			activity.finish();
		}

		@Override
		public void onHomeLongPressed() {
			WLogger.e(TAG, "onHomeLongPressed");
		}
	}
}
