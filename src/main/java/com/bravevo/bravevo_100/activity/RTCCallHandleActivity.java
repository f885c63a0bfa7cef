/*
 * Runs a two-way video call for a room named in the intent extras. onCreate finds the local and
 * remote renderer views, and init_sdk then chooses initiator or receiver from the call mode,
 * builds the room URL, builds the SDK, registers a state listener and connects. Listener callbacks
 * and hang-up post work to MyHandler, which maps integer codes to actions such as showing a toast
 * or closing the call. Teardown goes through closecall, whose body runs once: it clears every
 * pending handler message and disconnects. onStop calls closecall, so leaving the screen ends the
 * call.
 */
package com.bravevo.bravevo_100.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.bravevo.bravevo_100.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.SurfaceViewRenderer;

import zzwtec.interfaces.CallStatus;
import zzwtec.interfaces.StateListener;
import zzwtec.webrtc.AppRtcSDK;
import zzwtec.webrtc.RTCSDK;

public class RTCCallHandleActivity extends AppCompatActivity {
    private RTCSDK apprtc;
    private SurfaceViewRenderer lsurfaceView;
    private SurfaceViewRenderer rsurfaceView;
    /**
     * Created when the activity is constructed, so its messages are handled on the main thread;
     * that is where the toasts are shown.
     */
    private MyHandler myHandler = new MyHandler();
    private boolean isHungUp;
    private boolean initer = true;
    /**
     * These are handler message codes for MyHandler, not CallStatus values; parseStatus switches
     * on CallStatus directly.
     */
    private static final int CALL_WAITING = 1;  //请求通话
    private static final int CALL_IS_FULL = 2;  //房间已满
    private static final int CALL_NOROOM = 3; // 房间不存在
    private static final int CALL_NOBODY = 4;  //无人接听
    private static final int CALL_BEGIN = 5; //通话连接成功
    private static final int CALL_BUSY = 6; //线路占用中
    private static final int CALL_FINISH = 7;  //挂断
    private static final int SHOW_TOAST = 8; //toast与log
    private static final int CLOSE = 9; //关闭

    /**
     * Both flags only ever go from false to true, so closecall and release each do their work at
     * most once per activity instance.
     */
    private boolean exeClosed = false; //是否执行了 closecall();
    private boolean hadRelease = false; //是否 执行了 apprtc.disconnect();
    private String TAG = "RTCCall_handle";
    String flag; //主呼，还是被呼
    private void init(){
        lsurfaceView = findViewById(R.id.lsurfaceView);
        rsurfaceView = findViewById(R.id.rsurfaceView);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtccall_handle);
        init();
        init_sdk();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 初始化rtcsdk
     */
    public void init_sdk(){

        Intent intent = getIntent();
        String roomid = intent.getStringExtra("roomid");
        String call_mode = intent.getStringExtra("call_mode");
        // Any mode other than exactly "主呼" makes this side the receiver.
        if(call_mode.equals("主呼")){
            flag = "0";
            initer = true;
        } else {
            flag = "1";
            initer = false;
        }

        Log.e("TAG",roomid+"---------------"+call_mode+"-----------"+initer);

        // The flag becomes a path segment under the http scheme. For roomid "12" the path ends
        // /12/0/ios as initiator and /12/1/ios as receiver.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("http")
                .append("://")
                .append("call.zzwtec.com/")
                .append(roomid)
                .append("/")
                .append(flag)
                .append("/ios");
        Log.e(TAG, "init_sdk: roomUrl:"+urlBuilder.toString() );
        Uri roomUrl =  Uri.parse(urlBuilder.toString());
        // Both renderers are set and video sending and automatic answering are enabled, so local
        // and remote video are both drawn.
        apprtc = new AppRtcSDK.Builder()
                .setDefaultIniter(initer)
                .setDelaultVideoCallSendEnable(true)
                .setDelaultVideoCallReceiveEnabled(true) //自动接听
                .setDelaultLocalRender(lsurfaceView)    // 本地渲染器
                .setDelaultRemoteRender(rsurfaceView)    // 远端渲染器
                .setDelaultRoomUri(roomUrl)    // room访问地址
                .setDelaultRoomId(roomid)          // room号
                .build();


        // Registered before startConnect so connection events reach parseStatus, the finish calls
        // and the toast path.
        apprtc.setDelaultStateListener(new StateListener() {
            @Override
            public void onWebSocketOpen() {
                Log.i(TAG, "onWebSocketOpen: ");

                if (initer) {
                    Log.e(TAG, "onWebSocketOpen");
                }
            }

            @Override
            public void onMessage(String message) {
                Log.e(TAG, "onMessage: ");
                // Any message from the other side, whatever its content, closes this screen.
                RTCCallHandleActivity.this.finish();
            }

            @Override
            public void onError(int i) {
                Log.e("onerror", String.valueOf(i));
            }

            @Override
            public void onClose() {
                Log.e(TAG, "g关闭: ");
                RTCCallHandleActivity.this.finish();
            }

            @Override
            public void onStatusChange(CallStatus callStatus) {
                Log.i(TAG, "onStatusChange: ");
                parseStatus(callStatus);
            }

            @Override
            public void logAndToast(String s) {
                Log.e("RTC", s);

                // If a toast is already queued, this one is dropped while the log line above is
                // still written, so a burst of SDK messages shows at most one pending toast.
                if (myHandler != null) {
                    if (myHandler.hasMessages(SHOW_TOAST)) {
                        return;
                    }
                    Message msg = myHandler.obtainMessage(SHOW_TOAST, s);
                    myHandler.sendMessage(msg);
                }
            }
        });

        apprtc.startConnect(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // closecall sets its flag here, so later close requests from the handler do nothing.
        closecall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects and clears the field, so lowAudio, raiseAudio and onCallHangUp skip the SDK
        // afterward.
        if(apprtc != null)
            apprtc.disconnect();
        apprtc = null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key's first press (repeat count 0) sends hang-up. Volume keys only change the
        // level, and default key handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            onCallHangUp();
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                raiseAudio();
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                lowAudio();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void parseStatus(CallStatus callStatus) {
        // Three statuses close the screen at once; all other statuses are ignored.
        switch (callStatus) {
            case CALL_NOROOM://房间不存在
            case CALL_IS_FULL://房间已满
            case CAll_BUSY://当前对方占线中
                finish();
                break;
            default:
                break;
        }
    }
    private void call_busy(){
        Toast.makeText(this,"对方占线中",Toast.LENGTH_SHORT).show();
        // MyHandler takes no action on CALL_WAITING. While one is pending, sendHandlerMessage
        // refuses another, so repeat calls within 10 000 ms queue nothing.
        sendHandlerMessage(CALL_WAITING,10 * 1000);
    }

    private void callNoBody() {
        // A no-answer result is handled the same way as a user hang-up.
        onCallHangUp();
    }

    private void callNoRoom() {
        Log.i(TAG, "callNoRoom: ");
        // Ends the call through CALL_FINISH after 10 000 ms.
        sendHandlerMessage(CALL_FINISH, 10 * 1000);
    }
    private void callIsFull() {

        sendHandlerMessage(CALL_FINISH, 10 * 1000);
    }
    private void call_begin(){
    }

    /**
     * Queues an empty message after times milliseconds, unless one with the same code is already
     * pending. For example, a second hang-up within 5 s keeps the first timer.
     */
    private void sendHandlerMessage(int state, long times) {
        if (myHandler != null) {
            if (myHandler.hasMessages(state)) {
                return;
            }
            myHandler.sendEmptyMessageDelayed(state, times);
        }
    }

    private void releaseHandlerMessage() {
        if (myHandler != null) {
            // A null token removes every pending message and callback, including a scheduled
            // CALL_FINISH.
            myHandler.removeCallbacksAndMessages(null);
        }
    }


    private void release() {
        // The flag is set before disconnect, so this path disconnects at most once.
        if (!hadRelease) {
            hadRelease = true;
            if (apprtc != null) {
                apprtc.disconnect();
            }
        }
    }

    /**
     * 结束通话
     */
    public void onCallHangUp() {
        // isHungUp is set only when the SDK exists. Both messages sit in one try block, so a JSON
        // failure also skips the plain-text message.
        if (apprtc != null) {
            isHungUp = true;
            JSONObject byemsg = new JSONObject();
            try {
                byemsg.put("type", "bye");
                apprtc.sendMessageToOther(byemsg.toString());
                apprtc.sendMessageToOther("malimalibye");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Closing follows 5000 ms after the messages are handed to the SDK. It is queued even when
        // apprtc is null, and an already pending CALL_FINISH is not duplicated.
        sendHandlerMessage(CALL_FINISH, 5000);
    }

    /**
     * 关闭通话
     */
    private void closecall() {
        // The flag is set before any cleanup, so a nested call during release returns at once.
        if (!exeClosed) {
            exeClosed = true;
            releaseHandlerMessage();
            release();
        }
    }
    /**
     * 手持 喇叭 声音减小
     */
    public void lowAudio() {
        if (apprtc != null) {
            apprtc.lowAudio();
        }
    }

    /**
     * 手持 喇叭 声音增大
     */
    public void raiseAudio() {
        if (apprtc != null) {
            apprtc.raiseAudio();
        }
    }
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // CALL_WAITING and codes with no matching case do nothing.
            switch (msg.what) {
                case CALL_WAITING:
                    break;
                case CALL_IS_FULL:
                    callIsFull();
                    break;
                case CALL_NOROOM:

                    callNoRoom();
                    break;
                case CALL_NOBODY:
                    callNoBody();
                    break;
                case CLOSE:
                // CLOSE and CALL_FINISH both end in closecall.
                case CALL_FINISH:
                    closecall();
                    break;
                case CALL_BEGIN:
                    call_begin();
                    break;
                case CALL_BUSY:
                    call_busy();
                    break;
                case SHOW_TOAST:
                    // msg.obj holds the SDK text that logAndToast passed in.
                    Toast.makeText(RTCCallHandleActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    }

}
