package mini2005N6020;

/**
 * Plain data record for one game object. Every field starts at zero or false, so a new object
 * stays inactive until bActive is set.
 */
public class OBJECT
{
	boolean bActive;		//该物体被激活
	boolean bRecovery; //是否已经复原了 (中了带封印的箭，要复原)
	int nName;		//物体名字
	int nStatus;	//目前状态
	int nType;		//物体的类型	
	int nStatusCnt;//停留在此状态下的时间 
		
	int nBaseX;		//中心点
	int nBaseY;  		
	int nX;			//左上角x位置y位置是自己定义的 (以中心点为左上角)
	int nY;
	
	int nPrevX;
	int nPrevY;
	
	int nBaseW;		//原本设定好的宽度
	int nBaseH;		//高度
	int nW;			//现在的宽度
	int nH;			//高度
	int nPrevW;		//原本设定好的地偶一个宽度
	int nPrevH;
	
	int nLastDir;	//最后施加的功能鸟(为了停止)
	int nDir;		//移动方向
	int nIncX;
	int nIncY;
	int nAddX; 		//加速度
	int nAddY;
	
	int nImgIndex;  //所采用的图片索引值
	int nDrawType; //图片绘制显示方式
	
	int nWcnt;
	int nHcnt;//最大次数
	
	int nSrcX; //图片绘制的位置
	int nSrcY;
	
///////////////////////////////////////
/////拉环的抛物线参数
	boolean bCurve;	  //抛物线
	int nAddSpeed;	//monkey加速度
	int nEndPint;	//尾数坐标
	int nMx;		//最高点
	int nMy;
/////////////////////
}
