package mini2005N6020;

import com.privabex.utils.j2me.PackageReader;
import com.privabex.utils.j2me.moto.SoundPlayer;
import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class WennieCanvas extends GameCanvas implements Runnable 
{	
	/*************************** IJI资源包读取器 **************************************/
	private static PackageReader pr;					//主要资源
	private static Random random = new Random();		//随机数类
	private static SoundPlayer soundplayer;
	private byte[] bufSound;
	private static Graphics g;							//图形上下文环境
	private static Font font;							//字体
	private static Image resImg;						//资源图片
	/**
	 * Shared static loop counters. A method looping on i or j must not call another method that
	 * also uses them, or the outer loop is clobbered.
	 */
	private static int i, j;							//循环变量
	
	//------------------------- 屏幕相关 ---------------------------
	private static int LCD_WIDTH;                 		//缺省宽大小
	private static int LCD_HEIGHT;                 		//缺省高大小
	private static int LCD_CX;							//屏幕中点X坐标(LCD_WIDTH/2)
	private static int LCD_CY;							//屏幕中点Y坐标(LCD_HEIGHT/2)
	
	//------------------------- 默认字体属性 -----------------------
	private static int FONT_WIDTH;	//默认字符的宽度
	private static int FONT_HEIGHT;	//默认字符的高度
	
	//---------------------------------------------------------------
	private static int nTextDrawSize;//绘制光标文字多行大小
	
	//------------------------- 数据加载相关 ---------------------------
	private static IMAGE sImg;
	

	//游戏对象
	OBJECT sObject[]=new OBJECT[50];
	
	//--------------------------------------------------------------------------
	private static int sGameState;					//游戏状态
	
	private static int nStatusCnt;//状态计数
	
	private static int nMiniSubState;				//小游戏的子状态
	Snake snake[]=new Snake[2];
	private static int dirShe;			//snake method 的 dir
	
	private boolean showClipParrot,showRect, showBulb, showCyclone;
	
    private int xInit;
    private int yObject;
    private int yEtcParrot;
    private int xClipParrot;
    private int yClipParrot;
    private int wClipParrot;
    private int hClipParrot;
	private int xPosArray[];
	private int tempObjectPos;
	private int indexObject;

	private static int countEtcParrot;
	private static int indexEtc[]=new int[8];
	
	private static int tailLenMoon;
	
	private static int xSwampUp;
	private static int ySwampUp;
	private static int xSwampDown;
	private static int ySwampDown;
	
	private static int xFloorOstrich[]=new int[2];
	private static int yFloorOstrich;
	
	private static int nFloorXTraffic;
	private static int nFloorYTraffic[];
	
	private static int curFrameBulb;
	private static int xRoll=17, yRoll=0, wRoll=0, hRoll=208;
	private static int typeDance=0; 
	private static int delayRoll;
 
	private static int nSoundIndex;
	private static int nSoundNum;
	private static int nSoundRepeat;

	/**
	 * Draws a chain of images every 2 pixels from sObject[4] back to sObject[5]. dirShe 0 steps y
	 * down 1 per image, 1 keeps it flat, and 2 steps it up and runs 4 pixels further. Other values
	 * draw nothing. For example, with nX 100 and 90, case 0 draws at x=100,98,…,92.
	 */
	private void fnDrawMiniAnole() {
		if(sObject[5].bActive==true){
			switch(dirShe){
				case 0:
					for(int x=sObject[4].nX, y=sObject[4].nY+4; x>sObject[5].nX; x-=2, y+=1)
						IJI_Draw(sImg.pImgs[sObject[5].nName-sGameState+sObject[5].nImgIndex], x, y);
					break;
				case 1:
					for(int x=sObject[4].nX, y=sObject[4].nY+1; x>sObject[5].nX; x-=2)
						IJI_Draw(sImg.pImgs[sObject[5].nName-sGameState+sObject[5].nImgIndex], x, y);
					break;
				case 2:
					for(int x=sObject[4].nX, y=sObject[4].nY; x>sObject[5].nX-4; x-=2, y-=1)
						IJI_Draw(sImg.pImgs[sObject[5].nName-sGameState+sObject[5].nImgIndex], x, y);
					break;
			}
		}
	}
	
	/**
	 * The bulb/cyclone panel is drawn before the model, so the model lands on top of it.
	 */
	private void fnDrawMiniParrot() {
		if(showRect){
			fnDrawRectForBulbCyclone();
			IJI_Draw(sImg.pCornerE, 58, 66);	
			if(showBulb)fnDrawBulb(72, 34);
			if(showCyclone)fnDrawCyclone(78, 43);
		}
		
		fnDrawModel();	
		
	}
	
	private void fnDrawModel() {
		
		if(showClipParrot){
			g.setClip(xClipParrot, yClipParrot, wClipParrot, hClipParrot);
		}
		// The selected object is drawn at its slot first. The loop then skips any slot with the
		// same x, so nothing is drawn over it.
		IJI_Draw(sImg.pImgs[indexObject+7], xInit+xPosArray[tempObjectPos], yObject);
		for(i=0; i<countEtcParrot; i++){
			if(xPosArray[i]!=xPosArray[tempObjectPos])
				IJI_Draw(sImg.pImgs[indexEtc[i]+7], xInit+xPosArray[i], yEtcParrot);
		}
		// Always restores the full-screen clip, whether or not showClipParrot narrowed it.
		g.setClip(0,0,LCD_WIDTH, LCD_HEIGHT);
	}

	private void fnDrawRectForBulbCyclone() {
		g.setColor(0x601200);
		// The white rect sits 1 pixel inside the dark one on every side, leaving a 1-pixel border:
		// 52..121 outside, 53..120 inside.
		g.fillRoundRect(52,33, 69, 34, 5, 6);
		g.setColor(0xFFFFFF);
		g.fillRoundRect(53,34, 67, 32, 5, 6);
	}

	private void fnDrawCyclone(int x, int y) {
		IJI_Draw(sImg.pCyclone, x, y);
	}

	private void fnDrawBulb(int x, int y) {
		curFrameBulb=fnUpdateFrameRecycle(2, curFrameBulb, 2);
		// Once nStatusCnt passes 8, the bulb is held on frame 0.
		if(nStatusCnt>8)curFrameBulb=0;
		IJI_Draw(sImg.pBulb[curFrameBulb], x, y);
	}

	private void fnDrawMiniSnake() {
		snake[0].paint(g);
		snake[1].paint1(g);
		
	}

	private void fnDrawMiniMoon() {
		g.setColor(0x000000);
		g.fillRect(6, 16, 168, LCD_HEIGHT);
		
		g.setColor(0xd64700);
		g.fillRect(87, 45, 2, tailLenMoon);
		
	}
	

	private void fnDrawMiniSwamp() {
	}
	private void fnDrawMiniSwampPatternUp() {
		

		for(int row=0; row<1; row++){
			for(int col=0; col<7; col++){	
				IJI_Draw(sImg.pSwampPattern, 40+col*sImg.pSwampPattern.getWidth(), 84+row*sImg.pSwampPattern.getHeight());
			}
		}
		
		// The moving row is drawn after the fixed row at y=84, so it covers it. In
		// fnDrawMiniSwampPatternDown the order is reversed and the fixed row at y=132 stays on
		// top.
		for(int row=0; row<1; row++){
			for(int col=0; col<7; col++){	
				IJI_Draw(sImg.pSwampPattern, xSwampUp+col*sImg.pSwampPattern.getWidth(), ySwampUp+row*sImg.pSwampPattern.getHeight());
			}
		}
	}
	
	private void fnDrawMiniSwampPatternDown() {
		

		for(int row=0; row<1; row++){
			for(int col=0; col<7; col++){	
				IJI_Draw(sImg.pSwampPattern, xSwampDown+col*sImg.pSwampPattern.getWidth(), ySwampDown+row*sImg.pSwampPattern.getHeight());
			}
		}
		for(int row=0; row<1; row++){
			for(int col=0; col<7; col++){	
				IJI_Draw(sImg.pSwampPattern, 40+col*sImg.pSwampPattern.getWidth(), 132+row*sImg.pSwampPattern.getHeight());
			}
		}
	}
	
	private void fnDrawMiniSwampBankUp() {
		IJI_Draw(sImg.pSwampBank[0], 10, 60);
	}
	
	private void fnDrawMiniSwampBankDown() {
		IJI_Draw(sImg.pSwampBank[1], 10, 112);
	}

	private void fnDrawMiniDance() {
		switch(sObject[0].nStatus){
			case 1:
				fnDrawRoll();
				// The roll ends once fnDrawRoll has shrunk wRoll to -1. A negative width fills
				// nothing, so the last frame draws no strips.
				if(wRoll<0)sObject[0].nStatus=4;
				break;
		}
	}

	private void fnDrawMiniZebra() {
		
	}
	
	private void fnDrawMiniOstrich() {
		
		fnDrawMiniOstrich0();	
		fnDrawMiniOstrich1();
		// The edge fills come after the floor tiles so they cover the tile edges.
		if(nMiniSubState==7 || nMiniSubState==8){
			fnFlushScreen(0,yFloorOstrich,6,32);
			fnFlushScreen(170,yFloorOstrich,6,32);
			fnFlushScreen(0,LCD_HEIGHT-34,LCD_WIDTH,6);
		}
	}
	
	private void fnDrawMiniOstrich0() {
		
		// 11×3 tiles of 16 pixels make a 176×48 block at each xFloorOstrich position.
		for(int row=0; row<3; row++){
			for(int col=0; col<11; col++){	
				IJI_Draw(sImg.pFloorOstrich, xFloorOstrich[0]+col*16, yFloorOstrich+row*16);
			}
		}
	}
	
	private void fnDrawMiniOstrich1() {
		
		for(i=0; i<3; i++){
			for(j=0; j<11; j++){	
				IJI_Draw(sImg.pFloorOstrich, xFloorOstrich[1]+j*16, yFloorOstrich+i*16);
			}
		}
	}

	private void fnDrawMiniShrewmouse() {
		if(nMiniSubState==7 || nMiniSubState==8){
			g.setColor(0x000000);
			g.fillRect(0, 12, LCD_WIDTH, 3);
			g.fillRect(172, 12, 4, LCD_HEIGHT);
		}
	}
	
	private void fnDrawMiniJavelin() {
		if(nMiniSubState==7 || nMiniSubState==8){
			fnFlushScreen(0, LCD_HEIGHT-36, LCD_WIDTH, 16);
		}
	}
	
	private void fnDrawMiniLionHowl() {
		if(nMiniSubState==7 || nMiniSubState==8){
			g.setColor(0x000000);
			g.fillRect(172, 12, 4, LCD_HEIGHT);
		}
	}

	private void fnDrawMiniPelota() {
		
	}
	
	private void fnDrawMiniGiraffe() {
		if(nMiniSubState==7 || nMiniSubState==8){
			fnFlushScreen(0, LCD_HEIGHT-36,LCD_WIDTH,16);
		}
	}
	
	private void fnDrawMiniTraffic() {
		fnDrawMiniTraffic0();
		fnDrawMiniTraffic1();
	}
	private void fnDrawMiniTraffic0() {
		// Each block is 11×10 tiles of 16 pixels, 176×160, at its own nFloorYTraffic offset.
		for(i=0; i<10; i++)
			for(j=0; j<11; j++)
				IJI_Draw(sImg.pFloorTraffic, nFloorXTraffic+j*16, nFloorYTraffic[0]+i*16);
	}
	private void fnDrawMiniTraffic1() {
		for(i=0; i<10; i++)
			for(j=0; j<11; j++)
				IJI_Draw(sImg.pFloorTraffic, nFloorXTraffic+j*16, nFloorYTraffic[1]+i*16);
	}
	private void fnDrawMiniTrafficAdd() {
		if(nMiniSubState==7 || nMiniSubState==8){
			g.setColor(0x000000);
			g.fillRect(0, 12, LCD_WIDTH, 3);
			g.fillRect(0, 12, 3, LCD_HEIGHT);
			g.fillRect(172, 12, 4,LCD_HEIGHT);
			fnFlushScreen(0,LCD_HEIGHT-36, LCD_WIDTH, 16);
		}
	}
	

	/**
	 * Widens every strip by one pixel per frame while its right edge stays put. After wRoll
	 * reaches 8, four more frames pass (peak width 11) before typeDance turns to 1 and the strips
	 * narrow. typeDance and delayRoll are static, so they keep these values between calls.
	 */
	private void fnDrawRoll() {
		g.setColor(0x000000);        
		if(wRoll>=8)
			if(++delayRoll>3)typeDance=1;
		switch(typeDance){
			case 0:	
				xRoll--;
				wRoll++;
				break;
			case 1:
				xRoll++;
				wRoll--;
				break;	  		
		}
		
		// Twenty strips 8 pixels apart. From xRoll=17, after eight frames xRoll=9 and wRoll=8, so
		// they join into one solid band from 9 to 169.
		for(i=0; i<20; i++){
			g.fillRect(xRoll+i*8, yRoll, wRoll, hRoll);
		}
	}
	
	
	//---------------------------------------------------------------
	//功能：初始化通用数据
	//参数：无
	//返回：无
	//---------------------------------------------------------------
	private void fnInitCommonData(){				    
		//获取字体的大小值
	    String sTemp="0";
		// The width of one CJK glyph serves as the per-character width. font must be set before
		// this runs.
		FONT_WIDTH = font.stringWidth("嗯");
	    FONT_HEIGHT = font.getHeight();
	    
	    //获取屏幕大小值
	    LCD_WIDTH = this.getWidth();
	    LCD_HEIGHT = this.getHeight();
	    LCD_CX = LCD_WIDTH/2;
	    LCD_CY = LCD_HEIGHT/2;

	    nTextDrawSize = LCD_WIDTH-10;
	    
	}
	


	/*************************************************/
	//功能：读图片
	//参数：sBaseName : 文件名
	//返回值：读取的图片
	//*************************************************/
	private Image fnLoadResImgPu(String sBaseName){
		return LoadResImageEx(sBaseName);
	}


	/*************************************************/
	//	功能：读图片
	//	参数：sBaseName : 文件名
	//	返回值：读取的图片
	/*************************************************/
	private Image fnLoadResImg(String sBaseName){
		return LoadResImageEx(sBaseName);
	}

	/*************************************************/
	//	功能：从资源包读图片
	//	参数：sBaseName : 资源编号
	//************************************************/
	private Image fnLoadResImg(int sBaseName){
		return LoadResImageEx(sBaseName);
	}
    /*************************************************/
    // 功  能：加载一张资源图片（从资源中读取）
    // 参  数：String filename - 图片文件名(不含扩展名)
    // 返回值：读取失败时返回上次读取的图片
     /*************************************************/
    //加载资源图片的扩展函数
	private Image LoadResImageEx(String FileName){
		// A failed load leaves the shared resImg untouched, so the caller gets the last image
		// loaded by either overload, or null if none loaded yet.
		try
		{
	    	//根据资源文件名创建图像
	    	resImg=Image.createImage("/"+FileName+".png");	         
	
		}catch(Exception e){
			e.printStackTrace();
		}
		
		//返回读取的图片
		return resImg;
	}
	
	private Image LoadResImageEx(int FileName){
		try
		{
			// Same rule as the file loader: on failure the previous resImg is returned.
			resImg=pr.createImage(FileName);	         
	
		}catch(Exception e){
			e.printStackTrace();
		}	
		return resImg;
	}

	//---------------------------------------------------------------
	//功能：获取文字所占用的宽度
	//参数：dText-文本字符串，dFont-文字字体
	//返回：文字宽度
	//---------------------------------------------------------------
	private int fnGetFontWidth(String dText, Font dFont){
		int nsizeByte=0;
		return dFont.stringWidth(dText);
	}
	
	//---------------------------------------------------------------
	//功能：初始种子
	//参数：无
	//返回：无
	//---------------------------------------------------------------
	private void fnInitRand(){
		random.setSeed(System.currentTimeMillis());
	}
	
	/***************************************************/
	//	函数名：	IJI_DrawBitBlt()
	//	说  明：	屏幕绘图（绘制图片的一部分）
	/***************************************************/
	private void IJI_DrawBitBlt(Image dst, int sx, int sy,
															int w,   int h,
															int dx,  int dy)
	{
		//-------------------------------------------
		//	设置显示区域
		//-------------------------------------------
		g.setClip(dx, dy, w, h);
		//绘制
		g.drawImage(dst,dx-sx, dy-sy, 20);
		//-------------------------------------------
		//	复位显示区域
		//-------------------------------------------
		g.setClip(0,0, LCD_WIDTH, LCD_HEIGHT);

	}/* END OF IJI_DrawBitBlt() */

	/***************************************************/
	//	函数名：	IJI_Draw()
	//	说  明：	屏幕绘图
	/***************************************************/
	private void IJI_Draw(Image dImg, int dx, int dy)
	{
		
			// Nothing is drawn until g has been assigned, and a missing image is silently skipped.
			if ((dImg==null)||(g==null)){return;} 
		
			// Anchor 20 is Graphics.TOP|LEFT, so (dx, dy) is the image's top-left corner.
			g.drawImage(dImg, dx, dy, (int)20);

	}/* END OF IJI_Draw() */


	//-----------------------------音乐播放开始-----------------------//
	private void SOUND_Init() {
		try {
			// soundplayer must already exist. Any failure here is only printed, and slot 0 keeps
			// no data.
			bufSound = pr.readFile(262);
			soundplayer.setSoundData(0, bufSound, 0, bufSound.length);
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private void SOUND_SetOnOff() {
		try {
			if(soundplayer.isSoundOn()) {
				soundplayer.setSoundOn(false);
			} else {
				soundplayer.setSoundOn(true);
			}
			
		} catch (Exception e) {
				e.printStackTrace();
		}
	}

    //停止声音
    private void SOUND_Stop(){
        try{
        	soundplayer.stopSound();
        }catch (Exception e){
        	e.printStackTrace();
        }
    }
    
	//播放指定编号的声音
	private void SOUND_Play4Res(int nNo, int nPlayNum/*空闲参数*/, int nPlayLoop){
		try{
			// The volume is reset to 90 on every play.
			soundplayer.setVolume(90);
			soundplayer.playSound(nNo, nPlayLoop);
			
			// These are recorded only if playSound returned normally. nPlayNum is stored but not
			// passed to the player.
			nSoundIndex = nNo;
			nSoundNum = nPlayNum;
			nSoundRepeat = nPlayLoop;
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
	
	//--------------------------- 音乐播放结束 -----------------------//
	
	public void hideNotify(){
		
	}
	public void showNotify(){
	}
	
}
