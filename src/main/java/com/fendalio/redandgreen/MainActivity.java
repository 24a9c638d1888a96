/*
 * Main menu screen. On first run it writes default settings and level flags through Save, then it
 * loads a banner ad whose pause, resume and destroy follow the activity lifecycle. Each button
 * handler plays the click sound through My.audioOpena and then opens Level, Setting, an external
 * link or a share chooser.
 */
package com.fendalio.redandgreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.LogCatBroadcaster;

public class MainActivity extends Activity {
	private AdView mAdView;
@Override
public void onCreate(Bundle savedInstanceState) {
    LogCatBroadcaster.start(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
//save
	    
if(""==Save.getString(this,"setup")){
	 // First-run defaults: music and sounds on and every level flag false, after which levelrun0
	 // alone is set true so level 1 opens.
	 Save.setBoolean(this,"music", true);
	 Save.setBoolean(this,"sounds",  true);
	 // Writes 31 keys, levelrun0 through levelrun30.
	 for(int i=0;i<=30;i++){
		 Save.setBoolean(this,"levelrun"+i,false);
		}
	 Save.setBoolean(this,"levelrun"+0, true);
	 // Stores a non-empty setup marker, which the check above compares against the empty string.
	 Save.setString(this, "setup","false"+4); 
	 System.out.println("yyy");
	 System.out.println(""+SystemClock.currentThreadTimeMillis());
	
}	 
	 
	// Get the view that shows ad.
      mAdView = (AdView) findViewById(R.id.mainAdView1);
 	 
      // Request an ad.
      AdRequest adRequest = new AdRequest.Builder()
      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) 
     
      .build();
  
      mAdView.loadAd(adRequest);
}
/**
 * The back key is ignored on the menu.
 */
@Override
public void onBackPressed() {
	
}

public	void Open_level(View view) {
	 My.audioOpena(this) ;

	startActivity(new Intent(this,Level.class));
	

}

public	void Open_Setting(View view) {
	 My.audioOpena(this) ;
	
	startActivity(new Intent(this,Setting.class));
	

}
public	void Open_More(View view) {
	 My.audioOpena(this) ;

	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev")));

	
}
public	void Open_Fb(View view) {
	 My.audioOpena(this) ;

	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/ExampleDev?_rdr")));

	
}
public	void Open_Tw(View view) {
	 My.audioOpena(this) ;

	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile.twitter.com/exampledev")));

	
}

public	void Open_Share(View view) {
	 My.audioOpena(this) ;
	
	Intent  Sharing=new Intent(Intent.ACTION_SEND);
	Sharing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	Sharing.setType("text/plain");
	// The shared text ends with a market search link built from this app's package name.
	Sharing.putExtra(Intent.EXTRA_TEXT,
	 "Download games free of Android "   +
	  
	    " http://market.android.com/search?q=pname:"+MainActivity.this.getPackageName());
	startActivity(Sharing);
	
}

@Override
  public void onPause() {
      // The ad view is paused before super.onPause and resumed after super.onResume, so it runs
      // only while the activity is in front.
      if (mAdView != null) {
          mAdView.pause();
      }
      super.onPause();
  }

  @Override
  public void onResume() {
      super.onResume();
      if (mAdView != null) {
          mAdView.resume();
      }
  }

  @Override
  public void onDestroy() {
      // Destroy the AdView.
      if (mAdView != null) {
          mAdView.destroy();
      }
      super.onDestroy();
  }

}
