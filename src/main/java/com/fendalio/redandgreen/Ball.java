/*
 * Moves and draws one bouncing bitmap on a Canvas. Each draw call stores the canvas and the gap
 * position, calls dataup to bounce the ball off the outer edges and a middle wall, then paints the
 * bitmap centred on bmpx,bmpy. move advances the position along a fixed random heading. The w and
 * h helpers turn layout units into pixels using the stored canvas, so dataup only works after draw
 * has set it.
 */
package com.fendalio.redandgreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Random;

public class Ball {
Bitmap bmp;	
Canvas canvas;
Canvas c; 
Bitmap back;
float bmpx=300;
float bmpy=300;
float x=0;
float xx=0;
float y=0;
float yy=0;
float time;
int rotation=30;

float speed=3;
private int gapY;
float speedx =4;
float speedy =4;
float heading=new Random().nextInt(131)+30;


 public Ball(Context context,int id,float bmpx_,float bmpy_) {
	 bmp=BitmapFactory.decodeResource(context.getResources(), id);
	 this.bmpx=bmpx_;
	 this.bmpy=bmpy_;
	
 			
 }		
  
 /**
  * Stores the canvas before anything else because dataup, w and h all read it. The bitmap is
  * stretched to a box w(25) by h(25) each side of the centre.
  */
 public void draw(Canvas canvas,int gapY){
		 
	 this.gapY=gapY;
	 this.canvas=canvas;
	
	 dataup();
	 canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(),bmp.getHeight()), new RectF(bmpx-w(25), bmpy-h(25), bmpx+w(25), bmpy+h(25)), null);
 }
 public void dataup(){
	
	 // حد اكس
	 if(bmpx+w(25)>w(1098)){
		 speedx *=-1;
		 // Flipping speedx alone could leave the ball past the edge and flip it again next frame,
		 // so it is also clamped back inside.
		 bmpx=w(1098)-w(25);
	
		 
	 }else if(bmpx-w(25)<w(5)){
		 speedx *=-1;
		 bmpx=w(5)+w(25);
		
	 }
	 //حد واي
	 if(bmpy+h(25)>h(600)){
		 speedy *=-1; 
		 bmpy= h(600)-h(25);
		
	 }else if(bmpy-h(25)<h(5)){
		 speedy *=-1; 
		 bmpy=h(5)+h(25);
		
	 }
	 
	 
	 
	 // Inside a band of h(60) around gapY, the middle wall at 540 to 550 is skipped and the ball
	 // passes through.
	 if(bmpy-h(25)>=gapY-h(60)&&bmpy+h(25)<=gapY+h(60)){
		 
	  
	 }else{
	
	 // حد اكس
	 if(bmpx+w(25)>w(540)&&bmpx+w(25)<w(550)){
		 speedx *=-1; 
		 bmpx=w(540)-w(25);
	 }else if(bmpx-w(25)<w(550)&&bmpx-w(25)>w(540)){
		 speedx *=-1; 
		 bmpx=w(550)+w(25);
	 }
	 }
 }
 public void move(){
	
	  // heading is in degrees, 30 to 160 from its initializer; sine drives x and cosine drives y,
	  // so heading 90 moves only along x, by speedx per call.
	  bmpx +=(float) Math.sin(heading*Math.PI/180)*speedx; 
	  bmpy +=(float) Math.cos(heading*Math.PI/180)*speedy; 

	
 }
 public float  h(float rt){

	 float f=canvas.getHeight()/100f*(rt/7.2f);
	 return f;
	 
 }
 public float  w(float rt){
	 // On a 1280-pixel-wide canvas, w(25) = 1280/100*(25/12.8) = 25 pixels; h does the same with
	 // height and 7.2.
	 float f=canvas.getWidth()/100f*(rt/12.8f); 
	 return f;
	 
 }
 
}
