/*
 * Settings screen with two toggle buttons whose backgrounds mirror the stored "music" and "sounds"
 * flags. onCreate reads both flags through Save to pick the on or off drawable. The music and
 * sounds handlers each flip their flag and swap the image, so the stored value and the picture
 * stay in step.
 */
package com.fendalio.redandgreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import unnamed.LogCatBroadcaster;

public class Setting extends Activity {
	private Button settingImageView1;
	private Button settingImageView2;
	/**
	 * This sets both button fields, which music and sounds later use to change the images.
	 */
	public void onCreate(Bundle savedInstanceState) {
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		settingImageView1=(Button)findViewById(R.id.settingImageView1);
		settingImageView2=(Button)findViewById(R.id.settingImageView2);
		// The image comes from the stored flag, so each time the screen opens it shows the last
		// saved choice.
		if(Save.getBoolean(Setting.this,"music")){
			settingImageView1.setBackgroundResource(R.drawable.setting_mosic_on);
		}else{
			settingImageView1.setBackgroundResource(R.drawable.setting_mosic_off);

		}
		if(Save.getBoolean(Setting.this,"sounds")){
			settingImageView2.setBackgroundResource(R.drawable.setting_souds_on);
		}else{
			settingImageView2.setBackgroundResource(R.drawable.setting_souds_off);

		}
		System.out.println(""+Save.getBoolean(Setting.this,"music"));
	}
	/**
	 * The single View parameter matches the signature Android expects for a layout onClick
	 * handler. This reads the flag, stores the opposite value, then shows the drawable for the new
	 * value.
	 */
	public void music( View v){
		My.audioOpena(this);
		
		if(Save.getBoolean(Setting.this,"music")){
			Save.setBoolean(Setting.this,"music",false);
			settingImageView1.setBackgroundResource(R.drawable.setting_mosic_off);
		}else{
			Save.setBoolean(Setting.this,"music",true);
			settingImageView1.setBackgroundResource(R.drawable.setting_mosic_on);
		}
		System.out.println(""+Save.getBoolean(Setting.this,"music"));
	}
	/**
	 * This is the same toggle as music, applied to the "sounds" key and the second button.
	 */
	public void sounds( View v){
		My.audioOpena(this);
		if(Save.getBoolean(Setting.this,"sounds")){
			Save.setBoolean(Setting.this,"sounds",false);
			settingImageView2.setBackgroundResource(R.drawable.setting_souds_off);
		}else{
			Save.setBoolean(Setting.this,"sounds",true);
			settingImageView2.setBackgroundResource(R.drawable.setting_souds_on);
		}
	}
	
}
