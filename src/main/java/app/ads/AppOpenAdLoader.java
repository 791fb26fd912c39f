/*
 * Runnable form of the loading steps in AppOpenAd.load, which schedules it on a background
 * executor. The constructor captures the arguments and fixes the request type at 1, the same value
 * the inline path uses. run then builds the k0_2 loader, registers an nm listener for the callback
 * and submits the request data.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import adbase.AdRequest;

import p3.d4_2;
import p3.e4;
import p3.g_2;
import p3.k0_2;
import p3.k4_2;
import p3.l2_2;
import p3.n_2;
import p3.p_2;

import s4.ha0;
import s4.i50;
import s4.m10;
import s4.nm;

/**
* Ads loader runnable
**/
public final class AppOpenAdLoader implements Runnable {
	public final Context context;
	public final String adUnitId;
	public final AdRequest request;	
	public final int requestType;
	public final AppOpenAd.LoadCallback callback;
	
	public AppOpenAdLoader(Context context, String unitId, AdRequest request,AppOpenAd.LoadCallback callback){
		this.context = context;
		this.adUnitId = unitId;
		this.request = request;
		this.requestType = 1;
		this.callback = callback;
	}
	
	@Override public void run(){
		try {
			l2_2 requestData = request.a;
			m10 creator = new m10();
			try {
				n_2 build = p_2.f.b;
				build.getClass();
				k0_2 adLoader = (k0_2) new g_2(build,context, e4.q(),adUnitId,creator).d(context, false);
				k4_2 args =  new k4_2 (requestType);
				if(adLoader!=null){
				adLoader.I1(args);
				adLoader.D0(new nm (callback,adUnitId));
				adLoader.x1(d4_2.a(context, 
				requestData));
				}
			}catch (RemoteException e) {
				ha0.i("#007 Could not call remote method.", e);
			}
		}
		catch (IllegalStateException e) {
			i50.a(context).d("AppOpenAd.load", e);
		}
	}
}
