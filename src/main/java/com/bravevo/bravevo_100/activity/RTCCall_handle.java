/*
 * Runs a two-way video call for the room and call mode passed in the intent. onCreate wires the
 * renderer views and an end button, then init_sdk derives the initiator flag and an https room
 * URL, builds the SDK, attaches a state listener and starts connecting. The listener, the end
 * button and the back key all feed into two paths: finishing the activity, or posting codes to
 * MyHandler, which runs toasts and delayed closing on the main thread. closecall is the single
 * teardown step; a flag limits it to one run, and onStop invokes it.
 */
package com.bravevo.bravevo_100.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bravevo.bravevo_100.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.SurfaceViewRenderer;

import zzwtec.interfaces.CallStatus;
import zzwtec.interfaces.StateListener;
import zzwtec.webrtc.AppRtcSDK;
import zzwtec.webrtc.RTCSDK;

public class RTCCall_handle extends Activity {
    private RTCSDK apprtc;
    private SurfaceViewRenderer lsurfaceView;
    private SurfaceViewRenderer rsurfaceView;
    private Button bt_over;
    /**
     * Constructed with the activity, so handleMessage runs on the main thread, where the toasts
     * must appear.
     */
    private MyHandler myHandler = new MyHandler();
    private boolean isHungUp;
    private boolean initer = true;
    /**
     * Integer codes for MyHandler only; CallStatus values reach parseStatus directly instead.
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
     * These flags are never reset, so each guarded method does its work at most once for this
     * instance.
     */
    private boolean exeClosed = false; //是否执行了 closecall();
    private boolean hadRelease = false; //是否 执行了 apprtc.disconnect();
    private String TAG = "RTCCall_handle";
    private void init(){
        lsurfaceView = findViewById(R.id.lsurfaceView);
        rsurfaceView = findViewById(R.id.rsurfaceView);

        //关闭按钮
        bt_over = findViewById(R.id.bt_over);
        // The end button does not close at once: it sends the bye messages and schedules closing
        // 5000 ms later.
        bt_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallHangUp();
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_view);
        init();
        init_sdk();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * "0" for initiator and "1" for receiver; it becomes a segment of the room URL.
     */
    String flag;
    /**
     * 初始化rtcsdk
     */
    public void init_sdk(){

        Intent intent = getIntent();
        String roomid = intent.getStringExtra("roomid");
        String call_mode = intent.getStringExtra("call_mode");
        // Only the exact string "主呼" selects initiator mode; anything else selects receiver.
        if(call_mode.equals("主呼")){
            flag = "0";
            initer = true;
        } else {
            flag = "1";
            initer = false;
        }

        Log.e("TAG",roomid+"---------------"+call_mode+"-----------"+initer);

        // For roomid "12" the URL path ends /12/0/ios when initiating and /12/1/ios when
        // receiving, with an https scheme.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https")
                .append("://")
                .append("call.zzwtec.com/")
                .append(roomid)
                .append("/")
                .append(flag)
                .append("/ios");
            Log.e(TAG, "init_sdk: roomUrl:"+urlBuilder.toString() );
        Uri roomUrl =  Uri.parse(urlBuilder.toString());
        // Local and remote renderers are both supplied and video send and receive are both
        // enabled, so each side's picture is drawn.
        apprtc = new AppRtcSDK.Builder()
                .setDefaultIniter(initer)
                .setDelaultVideoCallSendEnable(true)
                .setDelaultVideoCallReceiveEnabled(true) //自动接听
                .setDelaultLocalRender(lsurfaceView)    // 本地渲染器
                .setDelaultRemoteRender(rsurfaceView)    // 远端渲染器
                .setDelaultRoomUri(roomUrl)    // room访问地址
                .setDelaultRoomId(roomid)          // room号
                .build();


        // Attached before startConnect so that status changes, close and messages are delivered
        // from the start.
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
                // Any incoming message, regardless of content, ends this screen.
                RTCCall_handle.this.finish();
            }

            @Override
            public void onError(int i) {
                Log.e("onerror", String.valueOf(i));
            }

            @Override
            public void onClose() {
                Log.e(TAG, "g关闭: ");
                RTCCall_handle.this.finish();
            }

            @Override
            public void onStatusChange(CallStatus callStatus) {
                Log.i(TAG, "onStatusChange: ");
                parseStatus(callStatus);
            }

            @Override
            public void logAndToast(String s) {
                Log.e("RTC", s);

                // Only one SHOW_TOAST may wait in the queue; extra texts are logged but not
                // toasted.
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
        // Leaving the foreground ends the call; later closecall requests see exeClosed and return.
        closecall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects, then nulls the field so the guarded audio and hang-up methods no longer
        // touch the SDK.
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
        // CALL_NOROOM, CALL_IS_FULL and CAll_BUSY finish the activity immediately; other statuses
        // fall to default and are ignored.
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
        // The queued CALL_WAITING is ignored by MyHandler, but while it waits, the same code
        // cannot be queued again for 10 000 ms.
        sendHandlerMessage(CALL_WAITING,10 * 1000);
    }

    private void callNoBody() {
        // No answer takes the same path as pressing the end button.
        onCallHangUp();
    }

    private void callNoRoom() {
        Log.i(TAG, "callNoRoom: ");
        // Schedules closecall via CALL_FINISH after 10 000 ms.
        sendHandlerMessage(CALL_FINISH, 10 * 1000);
    }
    private void callIsFull() {

        sendHandlerMessage(CALL_FINISH, 10 * 1000);
    }
    private void call_begin(){
    }

    /**
     * A code already pending is not queued twice, so repeated requests keep the earliest timer;
     * times is in milliseconds.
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
            // Passing null clears all pending messages and callbacks, which cancels a scheduled
            // CALL_FINISH too.
            myHandler.removeCallbacksAndMessages(null);
        }
    }


    private void release() {
        // Sets the flag first so disconnect runs only once through release.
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
        // The hang-up flag and both messages depend on the SDK existing. A JSONException stops
        // before the plain-text message is sent.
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
        // Queued whether or not the SDK exists; closecall runs 5000 ms after this, unless a
        // CALL_FINISH is already pending.
        sendHandlerMessage(CALL_FINISH, 5000);
    }

    /**
     * 关闭通话
     */
    private void closecall() {
        // Marks itself done before clearing messages and disconnecting, so a second entry does
        // nothing.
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
            // Codes without a case, and CALL_WAITING, fall through with no action.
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
                // Both codes lead to the same one-time teardown in closecall.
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
                    // The text in msg.obj comes from the SDK through logAndToast.
                    Toast.makeText(RTCCall_handle.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    }

}
