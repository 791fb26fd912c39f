/*
 * Declares an abstract app-open ad with show, callback-setting and a() hooks, plus a static load
 * that checks its arguments and then takes one of two paths. When two flags both read true, load
 * hands the work to an AppOpenAdLoader on the aa0.b executor and returns. Otherwise it runs the
 * same steps on the calling thread: build a k0_2 through g_2, pass a k4_2 of type 1, register an
 * nm wrapping the callback, then submit the AdRequest's request data.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.fragment.app.v_2;

import adbase.AdRequest;
import j3.o;

import j4.l_2;

import p3.d4_2;
import p3.e4;
import p3.g_2;
import p3.k0_2;
import p3.k4_2;
import p3.l2_2;
import p3.n_2;
import p3.p_2;
import p3.r_2;

import s4.aa0;
import s4.ha0;
import s4.lr;
import s4.m10;
import s4.nm;
import s4.ts;

/**
* Ads loader
**/
public abstract class AppOpenAd  {

abstract public void show(Activity activity);
abstract public void setFullScreenContentCallback(v_2 callback);
abstract public o a();

public abstract static class LoadCallback extends v_2 {
	public abstract void onAdLoaded(Object ad);
	public abstract void onAdFailedToLoad(adbase.LoadAdError error);
	
}
/**
 * A null context or adUnitId throws NullPointerException before any other work; adRequest and
 * loadCallback are not checked here.
 */
public static void load(Context context,
        String adUnitId,
        AdRequest adRequest,
        LoadCallback loadCallback){
	if (context == null) {
		throw new NullPointerException("Context cannot be null.");
	}
	if (adUnitId == null) {
		throw new NullPointerException("adUnitId cannot be null.");
	}
	l_2.d("#008 Must be called on the main UI thread.");
	lr.b(context);
	// Loads on a background executor when both flags are on
	if (((Boolean) ts.d.d()).booleanValue()) {
	    if (((Boolean) r_2.d.c.a(lr.s8)).booleanValue()) {
			AppOpenAdLoader load = new AppOpenAdLoader(context, adUnitId,adRequest, loadCallback);
		    aa0.b.execute(load);
		  	return;
		}
	}
	// From here the inline path repeats AppOpenAdLoader.run step for step, but without its
	// IllegalStateException handler.
	l2_2 requestData = adRequest.a;
	m10 creator = new m10();
		try {
			n_2 build = p_2.f.b;
			build.getClass();
			k0_2 adLoader = (k0_2) new g_2(build,context, e4.q(),adUnitId,creator).d(context, false);
			k4_2 request = new k4_2 (1);
			// When d returns null, no nm is registered and no request is made, so loadCallback is
			// not handed anywhere.
			if(adLoader!=null){
			// The nm listener is registered before x1 submits the request data.
			adLoader.I1(request);
			adLoader.D0(new nm(loadCallback, adUnitId));
			adLoader.x1(d4_2.a(context, 
			requestData));
			}
		}catch (RemoteException e) {
			// A RemoteException is only logged, so the caller gets no failure callback from this
			// method.
			ha0.i("#007 Could not call remote method.", e);
		}
}
}
