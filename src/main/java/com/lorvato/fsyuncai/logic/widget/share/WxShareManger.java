/*
 * Wraps the WeWork SDK handle for login, text, link and mini-program sharing. One instance is
 * kept, but the SDK handle and the context are static fields shared by every caller. init creates
 * the handle and registers one of two schemas, chosen by AccountHelper's platform flag. The share
 * methods call init when the handle is still null, then stop with a toast if the WeWork app is
 * missing. login and sendMessage use the handle directly, so init or one of those methods must run
 * before them.
 */
package com.lorvato.fsyuncai.logic.widget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import app.agreement.DebugLog;

import com.huawei.secure.android.common.util.LogsUtil;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWBaseRespMessage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaMiniProgram;
import com.tencent.wework.api.model.WWMediaText;
import com.tencent.wework.api.model.WWSimpleRespMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.network2.AccountHelper;

public class WxShareManger {
    private static WxShareManger mWxShareManger = null;
    /**
     * Set only when the instance is first created; later getInstance calls ignore their context
     * argument, so this keeps the first caller's context.
     */
    private static Context mContext = null;
    private static int stringId;
    /**
     * Null until init runs; every sending method dereferences it.
     */
    private static IWWAPI iwwapi;
    /**
     * The _GP identifiers are used by sendMiniProgram, and by init for the schema when the
     * platform flag is set; the unsuffixed ones are used by login and the other send methods.
     */
    private static final String AGENTID = "YOUR_AGENT_ID";
    private static final String AGENTID_GP = "YOUR_AGENT_ID_GP";
    private static final String SCHEMA = "YOUR_SCHEMA";
    private static final String SCHEMA_GP = "YOUR_SCHEMA_GP";
    private static final String APPID = "YOUR_CORP_ID";
    private static final String APPID_GP = "YOUR_CORP_ID";
    /**
     * Synchronizing on the class makes concurrent first calls build a single instance; init is not
     * called here, so the handle stays null until something calls init.
     */
    public static WxShareManger getInstance(Context mContext){
        synchronized (WxShareManger.class){
            if(mWxShareManger==null){
                mWxShareManger = new WxShareManger();
                WxShareManger.mContext = mContext;
            }
        }
        return mWxShareManger;
    }
    /**
     * The schema registered depends on the platform flag at the moment init runs; calling init
     * again replaces the shared handle with a new one.
     */
    public void init(){
        stringId = mContext.getApplicationInfo().labelRes;
        iwwapi = WWAPIFactory.createWWAPI(mContext);
        if(AccountHelper.INSTANCE.isGongpinPlatform()){
            iwwapi.registerApp(SCHEMA_GP);
        }else{
            iwwapi.registerApp(SCHEMA);
        }
    }
    public boolean isWwAppInstalled(){
        if(iwwapi==null){
            init();
        }
       return iwwapi.isWWAppInstalled();
    }

    /**
     * Always uses the unsuffixed schema, app id and agent id, whatever the platform flag; iwwapi
     * must already be initialized.
     */
    public void login(){
        WWAuthMessage.Req req = new WWAuthMessage.Req();
        req.sch=SCHEMA;
        req.appId=APPID;
        req.agentId=AGENTID;
        req.state="dd";
        //发送授权登录请求到企业微信
        iwwapi.sendMessage(req, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage baseMessage) {
                // Codes handled are 0 success, 1 cancel and 2 failure; any other code, or another
                // response type, is ignored.
                if (baseMessage instanceof WWAuthMessage.Resp){
                 int errCode = ((WWAuthMessage.Resp) baseMessage).errCode;
                 if (errCode==1){
                   //   取消
                     DebugLog.logInfo("登录取消");
                 }else  if (errCode==2){
                   //   失败
                     DebugLog.logInfo("登录失败");
                 } else if (errCode==0) {
                   //   成功
                     DebugLog.logInfo("登录成功");
                 }
                }
            }
        });
    }

    /**
     * Sends a fixed text with the unsuffixed identifiers and needs iwwapi to exist already; a
     * toast appears only when the reply is a WWAuthMessage.Resp, and on success it includes the
     * response code.
     */
    public void sendMessage(){

        WWMediaText text = new WWMediaText("dasdasdadasda");
        text.appPkg=mContext.getPackageName();
        text.appName="com.example.shop";
        text.appId = APPID;
        text.agentId=AGENTID;
        iwwapi.sendMessage(text, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage baseMessage) {
                if (baseMessage instanceof WWAuthMessage.Resp){
                    WWAuthMessage.Resp respones = (WWAuthMessage.Resp) baseMessage;
                    int errCode = respones.errCode;
                    if (errCode==1){
                        //   取消
                        Toast.makeText(mContext, "登录取消", Toast.LENGTH_SHORT).show();
                    }else  if (errCode==2){
                        //   失败
                        Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
                    } else if (errCode==0) {
                        //   成功
                        Toast.makeText(mContext, "登录成功："+respones.code, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * 发送小程序分享
     * @throws IOException
     */
    public void sendMiniProgram(String title, String path, Bitmap bitmap) throws IOException {

        if(iwwapi==null){
            init();
        }
        // When WeWork is absent a toast is shown and nothing is sent, so no callback fires.
        if(!iwwapi.isWWAppInstalled()){
            Toast.makeText(mContext,"未安装微信应用或版本过低",Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the _GP app id, agent id and schema regardless of the platform flag, even though
        // init may have registered the other schema.
        WWMediaMiniProgram program = new WWMediaMiniProgram();
        program.appPkg = mContext.getPackageName();
        program.appName = "com.example.industrialshop";
        program.appId = APPID_GP;
        program.agentId = AGENTID_GP;
        program.schema = SCHEMA_GP;

        program.username = "YOUR_MINI_PROGRAM_USERNAME";
        program.path = path;
        //小程序类型
        program.miniProgramType = 0;

        // The bitmap must not be null; it is encoded as JPEG at quality 100 and the bytes become
        // hdImageData.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        program.hdImageData  = outputStream.toByteArray();
        outputStream.close();

        program.title = title;

        iwwapi.sendMessage(program, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage bm) {
                // Only WWSimpleRespMessage replies are logged, with their error code and message.
                if (bm instanceof WWSimpleRespMessage) {
                    WWBaseRespMessage respones = (WWSimpleRespMessage) bm;
                    LogsUtil.e("==========","发小程序,"+respones.errCode+","+ respones.errMsg);
                }
            }
        });
    }

    /**
     * Delegates to the thumbUrl overload with a fixed default description.
     */
    public void sendWwMediaLink(String title,String webpageUrl,String thumbUrl){
        sendWwMediaLink(title, webpageUrl, "我在优选商城发现了一个不错的商品，赶快来看看吧。", thumbUrl);
    }

    /**
     * 发送链接消息
     */
    public void sendWwMediaLink(String title,String webpageUrl,String description,String thumbUrl){
        if(iwwapi==null){
            init();
        }
        if(!iwwapi.isWWAppInstalled()){
            Toast.makeText(mContext,"未安装微信应用或版本过低",Toast.LENGTH_SHORT).show();
            return;
        }
        WWMediaLink wt = new WWMediaLink();
        wt.thumbUrl = thumbUrl;
        wt.webpageUrl = webpageUrl;
        wt.title = title;
        wt.description = description;

        wt.appPkg=mContext.getPackageName();
        wt.appName="com.example.shop";
        wt.appId = APPID;
        wt.agentId=AGENTID;
        // No event handler is passed, so the outcome of this share is not reported back.
        iwwapi.sendMessage(wt);
    }
    /**
     * Like the thumbUrl overload, this one creates the handle on first use.
     */
    public void sendWwMediaLink(String title,String webpageUrl,String description,Bitmap bitmap){
        if(iwwapi==null){
            init();
        }
        if(!iwwapi.isWWAppInstalled()){
            Toast.makeText(mContext,"未安装微信应用或版本过低",Toast.LENGTH_SHORT).show();
            return;
        }

        WWMediaLink wt = new WWMediaLink();
        // The thumbnail comes from the bitmap instead of a URL; everything else matches the
        // thumbUrl overload.
        wt.setThumbImage(bitmap);
        wt.webpageUrl = webpageUrl;
        wt.title = title;
        wt.description = description;

        wt.appPkg=mContext.getPackageName();
        wt.appName="com.example.shop";
        wt.appId = APPID;
        wt.agentId=AGENTID;

        iwwapi.sendMessage(wt);
    }
}
