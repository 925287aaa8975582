/*
 * Shows the splash layout, resets the shared test type to its first entry, and starts a worker
 * thread that sleeps and then posts MSG_OK to a main-thread Handler. The handler clears the shared
 * running flag, opens MenuActivity and finishes this screen; onDestroy also stops the worker and
 * drops queued messages.
 */
package com.quasanex.cricketquizlite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.quasanex.param.Param;

public class SplashActivity extends BaseActivity {
	
	Thread t;
	
	boolean running= true;
	
	 int sleepTime=2000;
	
	final int MSG_OK=1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// Index 0 selects "TEST" in Param.testNameArr on every launch.
		Param.testTypeIndex = 0;
		
		// waits for sleepTime, then asks the handler to open the menu
		Runnable runable= new Runnable(){ 
		    @Override
		    public void run() {
		        // Repeats every sleepTime ms (2000, so about 2 seconds) until the handler or
		        // onDestroy clears running.
		        while(running) {
		        	try{
		        		Thread.sleep(sleepTime);
		        		
		        		Message msg= new Message();
		        		msg.what=MSG_OK;
		        		handler.sendMessage(msg);	        		
		        	}
		        	catch(Exception e){
		        		e.printStackTrace();
		        	}        	
		        }
		    }
		};
		
		t= new Thread(runable);
		t.start();		
		
		
	
	}
	
	@Override
	protected void initControl(){
		super.initControl();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		running = false;
		t.interrupt();
		// Drops an already queued MSG_OK so the menu is not opened after this screen is destroyed.
		handler.removeMessages(MSG_OK);
	}
	
	Handler handler= new Handler(){		
		@Override
		public void handleMessage(android.os.Message msg){
			switch(msg.what){
				case MSG_OK:{
					running=false;
					
					
					Intent intent = new Intent(SplashActivity.this, MenuActivity.class);
					
					// Reuses a MenuActivity already on top instead of stacking another.
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
					// Wakes a sleeping worker; its catch swallows the interruption and the loop
					// exits because running is false.
					t.interrupt();
					finish();
					break;
				}
			}			
			super.handleMessage(msg);
		}
	}; 

	
	
}
