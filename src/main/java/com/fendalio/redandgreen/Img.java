/*
 * Draws one decoded bitmap stretched into the rectangle held in x, y, xx and yy, which callers set
 * directly. draw() treats them as canvas pixels. drawa() treats them as 1280x720 design units and
 * scales them through h() and w(), which read the canvas stored by the latest draw call.
 */
package com.fendalio.redandgreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class Img {
	Bitmap bmp;
	Canvas canvas;
	Canvas c; 
	Bitmap back;
	float x=0;
	float xx=0;
	float y=0;
	float yy=0;
	Context context;
	
	public Img(Context context,int id) {
		this.context=context;
		 bmp=BitmapFactory.decodeResource(context.getResources(), id);
	}	 	
	
	public void draw(Canvas canvas){
		 
		 this.canvas=canvas;
		
		 canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(),bmp.getHeight()), new RectF(x, y, xx, yy), null);
	 }
	public void drawa(Canvas canvas){
		 
		 this.canvas=canvas;
		
		 canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(),bmp.getHeight()), new RectF(w(x), h(y), w(xx), h(yy)), null);
	 }
	 
	 
	 
	 public float  h(float rt){

		 float f=canvas.getHeight()/100f*(rt/7.2f);
		 return f;
		 
	 }
	 public float  w(float rt){
		 float f=canvas.getWidth()/100f*(rt/12.8f); 
		 return f;
		 
	 }
}
