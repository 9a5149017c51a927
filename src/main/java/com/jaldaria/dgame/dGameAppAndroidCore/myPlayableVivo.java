/*
 * Connects the game to vivo's union SDK and ad SDK. Init reports privacy consent, registers an
 * account callback that only logs, and starts the ad SDK, whose success callback shows a splash ad
 * and preloads a rewarded video. The rewarded video runs on the flags below: requestRewardedVideo
 * keeps one load in flight, ShowAdInterstitial plays a loaded ad, and the close callback hands the
 * verified result to the game activity and loads the next one. The game polls
 * isInterstitialAvailable and isInterstitialShowing, and the first also restarts a load when no ad
 * is ready. ExitApp sends quitting through vivo's exit dialog.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class myPlayableVivo extends myPlayable {

    protected static String TAG = "viads";
	/**
	 * Read only by InitStatic, which logs while it is false.
	 */
	public static boolean m_bInited = false;

	/**
	 * Replaced by a new ad object on each request; ShowAdInterstitial plays it only once
	 * m_bRewardedReady is set.
	 */
	protected UnifiedVivoRewardVideoAd m_vivoRewardVideoAd = null ; 
    /**
     * True from a request until onAdReady or onAdFailed, so a second request during a load returns
     * at once instead of starting another.
     */
    protected boolean m_bRewardedLoading = false ;
    /**
     * Set by onAdReady and cleared by a new request or a show, so each loaded ad is played at most
     * once.
     */
    protected boolean m_bRewardedReady = false ;
    /**
     * Cleared when a show starts and set by onRewardVerify; onAdClose passes its value to the
     * game, so an ad closed without a verify reports false.
     */
    protected boolean m_bRewardedVerified = false ;

    /**
     * True from showAd until onAdClose.
     */
    protected boolean m_bShowing = false ;
    // The splash ad's view while it lies over the game.
    protected View m_splashView = null ;

    @Override
    public void Init(Activity activity){
        // The base setup runs first; m_activity, which the splash and reward calls use, is a
        // base-class field.
        super.Init(activity); 

        // Consent is reported to the union SDK before the account callback and the ad init that
        // follow.
        VivoUnionSDK.onPrivacyAgreed(activity);
        Log.i(TAG, "registerAccountCallback");
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                Log.i(TAG, "onVivoAccountLogin");
            }

            @Override
            public void onVivoAccountLogout(int code) {
                Log.i(TAG, "onVivoAccountLogout");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.i(TAG, "onVivoAccountLoginCancel");
            }
        });

        // The controller tells the ad SDK what device data it may use: location, phone state,
        // external writes and personal recommendation are allowed, yet getLocation and getImei
        // return null so no value is supplied, and the app list and IMSI are refused.
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(myConfig.VIVO_MEDIA_ID)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return false;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return false;
                    }
                }).build();

        // Initialised with the application object, not the activity. Only success starts the
        // splash and the first rewarded load; on failure nothing loads until the game asks for a
        // rewarded ad, since those paths call requestRewardedVideo themselves.
        VivoAdManager.getInstance().init(dGameApplication.Instance, config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "suceess");
                showSplash();
                requestRewardedVideo();
            }

            @Override
            public void failed(VivoAdError error) {
                Log.e(TAG, "failed: " + error.toString());
            }
        });
    }

	/**
	 * Makes no SDK call; it only logs the app id.
	 */
	static void InitStatic()
	{
		if(!myPlayableVivo.m_bInited){
			Log.i(TAG, "initSdk " + myConfig.VIVO_APP_ID);
		}
	}

	static void ExitApp()
	{
		// Shows vivo's exit dialog over the current activity; confirming finishes it, and
		// cancelling leaves the game running.
		VivoUnionSDK.exit(dGameAppAndroidActivity.Instance, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                dGameAppAndroidActivity.Instance.finish();

            }

            @Override
            public void onExitCancel() {
            }
        });

	}


    public void showSplash() {
        AdParams.Builder builder = new AdParams.Builder(myConfig.VIVO_SPLASH_ID);
        // The timeout is in milliseconds: 5 * 1000 gives 5000, five seconds.
        builder.setFetchTimeout(5 * 1000);
        builder.setSplashOrientation(1);
        AdParams adParams = builder.build();
        UnifiedVivoSplashAd unifiedVivoSplashAd = new UnifiedVivoSplashAd(m_activity,
                new UnifiedVivoSplashAdListener() {
                    @Override
                    public void onAdShow() {
                        // 开屏广告展示
                        Log.d(TAG, "onAdShow");
                    }

                    // Skip and time-over both take the splash view out of the parent that
                    // onAdReady added it to, which uncovers the game.
                    @Override
                    public void onAdSkip() {
                        // 点击跳过
                        Log.d(TAG, "onAdSkip");
                        ((ViewGroup) m_splashView.getParent()).removeView(m_splashView);
                    }

                    @Override
                    public void onAdTimeOver() {
                        // 广告展示时间达到设定的timeout
                        Log.d(TAG, "onAdTimeOver");
                        ((ViewGroup) m_splashView.getParent()).removeView(m_splashView);
                    }

                    // A failed splash only logs; no view was added, so nothing needs removing.
                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        // 开屏广告展示失败
                        Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
                    }

                    @Override
                    public void onAdReady(View view) {
                        // 开屏广告资源准备完毕，view是广告容器
                        Log.d(TAG, "onAdReady");
                        m_splashView = view ;
                        // The view is laid full screen on top of the existing content instead of
                        // replacing it, so the game's views stay in place beneath it.
                        m_activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                    @Override
                    public void onAdClick() {
                        // 开屏广告点击
                        Log.d(TAG, "onAdClick");
                    }
                }, adParams);
        // The splash view is shown from onAdReady, not here.
        unifiedVivoSplashAd.loadAd();
    }

    public void requestRewardedVideo() {
        // A call during a load returns without any change.
        if(m_bRewardedLoading) return ;
        m_bRewardedLoading = true ;
        // Ready is cleared until the new ad reports in, so no show can use the ad being replaced.
        m_bRewardedReady = false ;
        AdParams adParams = new AdParams.Builder(myConfig.VIVO_REWARDED_ID).build();
        // A fresh ad object each time replaces the previous one in m_vivoRewardVideoAd.
        m_vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(m_activity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
                // Clearing the loading flag lets the next isInterstitialAvailable or
                // ShowAdInterstitial call retry; ready stays false.
                m_bRewardedLoading = false ;
            }

            @Override
            public void onAdReady() {
                // 广告资源加载完毕，可以调起
                Log.d(TAG, "onAdReady");
                m_bRewardedLoading = false ;
                m_bRewardedReady = true ;
                
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdClose() {
                // 广告关闭时可调用，也可在onRewardVerify回调之后调使用，建议恢复游戏流程
                Log.d(TAG, "onAdClose");
                // The game learns the result only here: true if onRewardVerify fired during this
                // show, false otherwise. The next load starts at once, and m_bShowing is cleared
                // last.
                dGameAppAndroidActivity.Instance.OnRewardedVerify(m_bRewardedVerified);
                requestRewardedVideo();
                m_bShowing = false ;
            }

            @Override
            public void onRewardVerify() {
                // 奖励达成，自动回调。否则需要关闭视频时给予奖励
                Log.d(TAG, "onRewardVerify");
                m_bRewardedVerified = true ;
            }
        });
        m_vivoRewardVideoAd.loadAd();
    }

	// adType 1 is the rewarded video; other types are not supported
	@Override
	public void ShowAdInterstitial(int adType){ 
        Log.i(TAG, "ShowAdInterstitial "+adType);
		switch(adType){
			case 1:{
                // Example: after onAdReady a call here sets showing, clears ready and the previous
                // show's verify flag, then plays the ad; a call while still loading goes to
                // requestRewardedVideo, which returns at once because m_bRewardedLoading is true.
                if(m_bRewardedReady && m_vivoRewardVideoAd!=null){
                    m_bShowing = true ;
                    m_bRewardedReady = false ;
                    m_bRewardedVerified = false ;
                    m_vivoRewardVideoAd.showAd(m_activity); 
                }
                else{
                    requestRewardedVideo();
                }
			}break;
			// Types 2 to 5, like any other value, do nothing.
			case 2:{ 
			}break;
			case 3:{ 
			}break;
			case 4:{ 
			}break;
			case 5:{ 
			}break;
		}
		
	}

	@Override
	public boolean isInterstitialAvailable(int adType){
		switch(adType){
			case 1:{
                // Trace: a first call with nothing loaded starts a load and returns false; calls
                // during the load return false without a new request; after onAdReady it returns
                // true until a show clears the flag.
                if(m_bRewardedReady){
                    return m_bRewardedReady ;
                }
                else{
                    requestRewardedVideo();
                }
			}break;
			case 2:{ 
			}break;
			case 3:{ 
			}break;
			case 4:{ 
			}break;
			case 5:{ 
			}break;
		}
		return false ;
	}
 
	@Override
	public boolean isInterstitialShowing(int adType){
		// adType is ignored; the value reflects only the rewarded video.
		return m_bShowing ;
	} 

}
