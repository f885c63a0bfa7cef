/*
 * Sets up a video call screen from intent extras and tears it down on request. onCreate runs four
 * steps in a fixed order. First the views are found, then the room id, room URI and initiator flag
 * are read, then the SDK is built from those values and the remote renderer view. Last, the end
 * button and state listener are wired and the connection is started. The SDK instance is the state
 * every later method shares, and each of them skips the SDK while it is null.
 */
package com.bravevo.bravevo_100.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.bravevo.bravevo_100.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.zzwtec.SurfaceViewRenderer;

import zzwtec.interfaces.CallStatus;
import zzwtec.interfaces.StateListener;
import zzwtec.webrtc.AppRtcSDK;
import zzwtec.webrtc.RTCSDK;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "jqk";
    private Button bt_over;
    /**
     * Built once in initSet and null before that, which is why closeCall, onOpenDoor and the audio
     * methods check it first.
     */
    private RTCSDK mApprtc;
    /**
     * Kept as a field and handed to the SDK in clickEvent; it must be set before startConnect
     * runs.
     */
    StateListener mStatusCallback;
    private SurfaceViewRenderer sv_test;
    private String mRoomId;
    private String mRoomAddress;
    /**
     * True makes this side the call initiator; it is passed to the SDK builder as the default.
     */
    private boolean mIniter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Order matters: initSet reads sv_test from initUI and the three values from initData, and
        // clickEvent calls methods on the SDK that initSet builds.
        initUI();
        initData();
        initSet();
        clickEvent();

    }

    /**
     * A missing or empty roomId or roomAddress falls back to a built-in default. A missing or
     * empty isIniter, or "0", makes this side the initiator; any other value makes it the receiver.
     */
    private void initData() {
         mRoomId = getIntent().getStringExtra("roomId");
         if (mRoomId == null || mRoomId.equalsIgnoreCase("")) {
             mRoomId = "0201";
         }
         mRoomAddress = getIntent().getStringExtra("roomAddress");
         if (mRoomAddress == null || mRoomAddress.equalsIgnoreCase("")) {
             mRoomAddress = "http://call.zzwtec.com/0201/1/android";
         }
         String isIniterExtra = getIntent().getStringExtra("isIniter");
         if (isIniterExtra == null || isIniterExtra.equalsIgnoreCase("")) {
             mIniter = true;
         } else if(isIniterExtra.equalsIgnoreCase("0")){
             mIniter = true;
         } else {
             mIniter = false;
         }
        // Shows the three resolved values, defaults included, as three long toasts queued one
        // after another.
        Toast.makeText(this,"mRoomId:"+mRoomId,Toast.LENGTH_LONG).show();
        Toast.makeText(this,"mRoomAddress:"+mRoomAddress,Toast.LENGTH_LONG).show();
        Toast.makeText(this,"mIniter:"+mIniter,Toast.LENGTH_LONG).show();
    }

    private void initUI() {
        bt_over = findViewById(R.id.bt_over);

        sv_test = findViewById(R.id.sv_test);
    }

    private void initSet() {
        //透明状态栏
        ImmersionBar.with(this)
                .init();
        // Only a remote renderer is given, so this screen renders the far side's video; the
        // builder also turns on automatic answering of incoming video.
        mApprtc = new AppRtcSDK.Builder()
                .setDefaultIniter(mIniter)
                .setDelaultVideoCallReceiveEnabled(true) //自动接听
                .setDelaultRemoteRender(sv_test)    // 远端渲染器
                .setDelaultRoomUri(Uri.parse(mRoomAddress))    // room访问地址
                .setDelaultRoomId(mRoomId)          // room号
                .build();

    }
    private void clickEvent() {
        bt_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disconnects the SDK before the activity is finished; onDestroy later reaches
                // closeCall as well.
                closeCall();
                finish();
            }
        });

        // Every callback logs under TAG; onClose also disconnects through closeCall, and
        // onStatusChange takes no action for any status.
        mStatusCallback = new StateListener() {
            @Override
            public void onWebSocketOpen() {
                Log.e(TAG, "onWebSocketOpen方法执行");

            }

            @Override
            public void onMessage(String message) {
                Log.e(TAG, "onMessage方法执行:" + message);
                
            }

            @Override
            public void onError(int errorCode) {
                Log.e(TAG, "errorCode方法执行:" + errorCode);
            }

            @Override
            public void onClose() {
                Log.e(TAG, "onClose方法执行");
                
                closeCall();

            }

            @Override
            public void onStatusChange(CallStatus callStatus) {
                Log.e(TAG, "onStatusChange方法执行：" + callStatus);
                switch (callStatus) {
                    default:
                        break;
                }
            }

            @Override
            public void logAndToast(String value) {
                Log.e(TAG, "logAndToast方法执行：" + value);
            }
        };

        // Registered before startConnect, because connection state is only reported through this
        // listener.
        mApprtc.setDelaultStateListener(mStatusCallback);

        mApprtc.setAudioEnable(true);//启动音频数据收集和发送

        mApprtc.startConnect(this);  //连接状态回调通过 StateListener 此参数反馈


    }


    /**
     * Does nothing until initSet has built the SDK; it is reached from the end button, the
     * listener's onClose and onDestroy.
     */
    private void closeCall() {
        if (mApprtc != null) {
            mApprtc.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeCall();
    }
    /**
     * 开锁
     */
    public void onOpenDoor() {
        if (mApprtc != null) {
            // Sends a one-field JSON object of the form {"type": ...} to the other party as text;
            // if building it throws, the stack trace is printed and nothing is sent.
            JSONObject sendMsg = new JSONObject();
            try {
                sendMsg.put("type", "malimalihome");
                mApprtc.sendMessageToOther(sendMsg.toString());
                Log.e(TAG, "C onOpenDoor " + sendMsg.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 手持 喇叭 声音减小
     *
     */
    public void lowAudio() {
        if (mApprtc != null) {
            mApprtc.lowAudio();
        }
    }

    /**
     * 手持 喇叭 声音增大
     *
     */
    public void raiseAudio() {
        if (mApprtc != null) {
            mApprtc.raiseAudio();
        }
    }

    public void onCallHangUp() {
    }

}
