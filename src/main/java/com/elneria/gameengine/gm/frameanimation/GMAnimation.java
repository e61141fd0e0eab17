/*
 * Loads a frame animation from a binary resource and answers drawing and collision-box queries
 * about it. CreateAnimation opens "/<id>.frameanimation" and calls load, which reads image names,
 * then modules per image, then frames with their box records, then actions, all in that order.
 * After reading, load regroups the box records by type into boxs. Actions are stored as pairs of
 * shorts whose even entry is a frame index, so draw, getFrame, getBoxCount, getBox and
 * drawFrameBox all resolve (action, frame-in-action) to a frame through it. Static ids pack a tag
 * in the top byte (0x0a for a module, 0x0b for a frame) and indexes in the lower bits.
 */
package com.elneria.gameengine.gm.frameanimation;

import com.norlatro.tools.CJC_DebugTools;
import com.elneria.gameengine.gm.frameanimation.position.GMFrameAnimationPositionSprite;
import com.elneria.tool.java.math.shape.UPRect;
import com.elneria.unityplatform.UPFile;
import com.elneria.unityplatform.UPGraphics;
import com.elneria.unityplatform.UPImage;
import com.elneria.unityplatform.UPImageManager;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class GMAnimation {
	
	/**
	 * Indexed [imageIndex][moduleIndex]; the modules in row i were loaded against image[i], so
	 * both arrays share the first index.
	 */
	private GMModule[][] modules;
	private UPImage [] image;
	private GMFrame[] frames;
	private int[] positionIds;// 动画关联的点
	/**
	 * Scratch array that getBox fills and returns; each call overwrites the result of the previous
	 * call.
	 */
	private short[] box = new short[4];
	private int actionCount;
	/**
	 * One row per action holding two shorts per frame-in-action; the even slot is the frame index
	 * that every lookup here reads.
	 */
	private short[][] actionData;
	private String[] actionNames;
	private String animationID;			//此动画对应的ID
	/**
	 * Indexed [type][frameIndex][boxIndex][x, y, w, h], where type is 0, 1 or 2 as chosen by
	 * initBoxs; an entry is null when that frame has no box of that type.
	 */
	private short[][][][] boxs;
	/**
	 * Five shorts per box: x, y, w, h and a flag word; the array lives only during load and is
	 * cleared once initBoxs has regrouped it.
	 */
	private short[][] frameBoxData;// 每帧的碰撞数据 注：一维数据
	
	private GMAnimation(String animationID){
		this.animationID=animationID;
	}
	
	protected static GMAnimation CreateAnimation(String animationID,boolean isIgnore){
		GMAnimation animation = null;
		InputStream is = null;
		DataInputStream dis = null;
		try {
			// The animation is created before the stream is opened. If opening or reading fails,
			// the caller gets null.
			animation=new GMAnimation(animationID);
			CJC_DebugTools.println("bin..name:::"+animationID+".frameanimation");
			is = UPFile.getInputStream("/" + animationID + ".frameanimation");
			dis = new DataInputStream(is);

			animation.load(dis, isIgnore);
			return animation;
		}catch (Exception e) {			
			e.printStackTrace();
			// Any failure, including the IllegalStateException thrown by load, turns into a null
			// result.
			animation = null;
		}finally {
			try{
				if(dis != null)dis.close();
				if(is != null)is.close();
			}catch(Exception exp){
				exp.printStackTrace();
			}
		}
		return animation;
	}
	
	public UPImage [] getImage(){
		return image;
	}
	
	public String getAnimationID() {
		return animationID;
	}
	
	/**
	 * A read error is reported and thrown on, so that the caller can drop the half-loaded
	 * animation. The read order (images, modules per image, frames with boxes, actions)
	 * must match the file layout.
	 */
	public void load(DataInputStream input, boolean isIgnore) {
		try {

			// 读取图片名称
			short imageCount = input.readShort();
			String[] imageNamesStr = new String[imageCount];
			this.image = new UPImage[imageCount];
			int i;
			for (i = 0; i < imageCount; i++) {
				imageNamesStr[i] = input.readUTF();
				CJC_DebugTools.println("imageName["+i+"]:"+imageNamesStr[i]);
				// The isIgnore flag from CreateAnimation is passed straight through to image
				// creation.
				image[i] = UPImageManager.getInstance().createImage(
						"/" + imageNamesStr[i], isIgnore);
			}
		
			this.modules = new GMModule[imageCount][];
			for (i = 0; i < imageCount; i++) {
				// One module count per image is read, in image order, after all image names have
				// been read.
				short moduleCount = input.readShort();
				CJC_DebugTools.println("module count==="+moduleCount);
				this.modules[i] = new GMModule[moduleCount];
				for (int j = 0; j < moduleCount; j++) {
					modules[i][j] = new GMModule();
					modules[i][j].loadData(input, image[i]);
				}
			}

			// 读取帧
			short frameCount = input.readShort();
			CJC_DebugTools.println("frame count:"+frameCount);
			this.frames = new GMFrame[frameCount];

			frameBoxData = new short[frameCount][];	// 每帧的碰撞数据 注：一维数据

			for (i = 0; i < frameCount; i++) {
				this.frames[i] = new GMFrame();
				this.frames[i].loadData(input);

				// Box Data
				//读取碰撞框数据
				byte boxCount = input.readByte();
				if (boxCount != 0) {
					// Example: 3 boxes need 15 shorts, five per box. Frames with no boxes keep a
					// null entry, which getCurFrmBoxNum treats as zero boxes.
					frameBoxData[i] = new short[boxCount * 5];
					GMAnimation.readDataShort(input, frameBoxData[i], 0,
							boxCount * 5);
				}
			}

			// Runs once all frames are loaded, because it collects ids from every frame.
			findPositionIds();

			short count = input.readShort();
			CJC_DebugTools.println("action count==="+count);
			this.actionCount = count;
			this.actionData = new short[count][];
			this.actionNames = new String[count];
			for (i = 0; i < count; i++) {
				this.actionNames[i] = input.readUTF();

				byte num = input.readByte();
				// Example: num 4 gives 8 shorts, one (frame index, second value) pair per
				// frame-in-action.
				this.actionData[i] = new short[num << 1];
				GMAnimation.readDataShort(input, actionData[i], 0, num << 1);
			}

			// 转为按类型分组的碰撞框数据
			initBoxs();
			frameBoxData = null;

		} catch (Exception e) {
			CJC_DebugTools.println("loadAnimation..error!!!");
			// Wrapping lets CreateAnimation catch the error and return null instead of a partly
			// filled animation.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Collects the distinct position ids of all frames in first-seen order, e.g. frames with [3,5]
	 * and [5,7] give [3,5,7]; positionIds stays null when no frame has any.
	 */
	private void findPositionIds() {
		Vector<Integer> tmpIds = new Vector<Integer>();
		for (int i = 0; i < this.frames.length; i++) {
			GMFrame frame = this.frames[i];
			int[] ids = frame.getPositionIds();
			if (ids != null && ids.length > 0) {
				for (int k = 0; k < ids.length; k++) {
					int id = ids[k];
					if (!tmpIds.contains(id)) {
						tmpIds.add(id);
					}
				}
			}
		}

		int len = tmpIds.size();
		if (len > 0) {
			positionIds = new int[len];
			for (int i = 0; i < len; i++) {
				positionIds[i] = tmpIds.get(i);
			}
		}
	}

	public int[] getPositionIds() {
		return positionIds;
	}

	/**
	 * The loop index and actionIndex always match, so index 2 yields 0x0c000002. Returns -1 when
	 * no action has the name; a null name throws.
	 */
	public int getActionIdByName(String name) {

		for (int i = 0, actionIndex = 0; i < actionNames.length; i++, actionIndex++) {
			String actionName = actionNames[i];
			if (name.equals(actionName)) {
				int actionId = (0x0c << 24) |// ACTION_ID_PREFIX
						(0 << 16) | (actionIndex & (0xffff));
				return actionId;
			}
		}
		return -1;
	}

	/**
	 * Reads length shorts into data starting at off; a stream that ends early throws, and load
	 * turns that into a failure.
	 */
	private static void readDataShort(DataInputStream dis, short[] data,
			int off, int length) throws Exception {
		for (int i = 0; i < length; i++) {
			data[i + off] = dis.readShort();
		}
	}

	public short[][] getActionData() {
		return actionData;
	}

	/**
	 * The returned array is indexed by frame index, not by frame-in-action; resolve through
	 * getActionData first.
	 */
	public short[][][] getBoxs(int type) {
		return boxs[type];
	}

	public int getActionCount() {
		return this.actionCount;
	}

	public int getFrameCount(int actionIndex) {

		if (actionIndex < 0 || actionIndex >= actionCount)
			throw new IndexOutOfBoundsException();

		// Each frame-in-action takes two shorts, so a row of 8 gives 4 frames.
		return actionData[actionIndex].length >> 1;
	}

	public GMFrame getFrame(int curActionIndex, int curFrameIndex) {
		
		// Action -1 means nothing is playing; any other out-of-range index throws.
		if(curActionIndex==-1)return null;
		
		int frameIndex = actionData[curActionIndex][curFrameIndex << 1];
		return frames[frameIndex];
	}

	public GMFrame[] getFrames() {
		return frames;
	}

	/**
	 * Treats each module element's y as the module's centre, so its top edge is y - h/2 (y=10,
	 * h=20 gives 0). Returns the smaller of the passed minY and every top edge; non-module
	 * elements are skipped.
	 */
	public int getFrameMinY(int frameIdx, int minY) {
		GMFrame frame = frames[frameIdx];
		GMFrameElement[] elements = frame.elements;

		for (int i = 0; i < elements.length; i++) {
			GMFrameElement element = elements[i];
			if (element.type == 0) {
				GMFrameModuleElemet frameElemet = (GMFrameModuleElemet) element;
				int modH = modules[frameElemet.imageIndex][frameElemet.clipIndex].height;
				int offSetY = frameElemet.y;

				if (offSetY - (modH >> 1) < minY) {
					minY = offSetY - (modH >> 1);
				}
			}
		}
		return minY;
	}

	/**
	 * 根据当前的动作数据,得到该动作在所有帧的可见矩形;
	 * 某些特效动画可能只在同一个位置显示图片，绘制参考点坐标一般是动画某帧的图片中点，
	 * 但是由于动画自己的参考坐标为0，0，所以这个可见矩形的坐标可能在右下角,需要转换+矩形的宽度
	 * 
	 * @param actionIndex
	 * @return
	 */
	public UPRect getMaxVisableRect(int actionIndex, boolean isFlipX,
			boolean isFlipY) {

		// Because the bounds start at zero, the origin always lies inside the result even when
		// every module is off to one side.
		int rectLeftTopX = 0;
		int rectLeftTopY = 0;
		int rectRightBottomX = 0;
		int rectRightBottomY = 0;

		int frameCount = getFrameCount(actionIndex);
		for (int i = 0; i < frameCount; i++) {
			// 帧索引
			int frameIndex = actionData[actionIndex][i << 1];
			GMFrame frame = frames[frameIndex];

			GMFrameElement[] elements = frame.elements;

			for (int j = 0; j < elements.length; j++) {
				GMFrameElement element = elements[j];
				// 模块
				if (element.type == 0) {

					int posX = 0;
					int posY = 0;
					GMFrameModuleElemet frameElemet = (GMFrameModuleElemet) element;

					// 得到模块图片ID
					int imgId = frameElemet.imageIndex;
					// 得到模块图片内存储的索引
					int modId = frameElemet.clipIndex;
					// 得到模块的宽高
					int modW = modules[imgId][modId].width;
					int modH = modules[imgId][modId].height;
					// 得到模块的坐标(由于图片不是放在Canvas外的,所以这里的坐标没有加上当前画布的锁定Pivot)
					short offSetX = frameElemet.x;
					short offSetY = frameElemet.y;

					// Flipping mirrors only the offset; the module stays centred on it, so its
					// width extends evenly either way.
					if (isFlipX)
						posX -= offSetX;
					else
						posX += offSetX;

					if (isFlipY)
						posY -= offSetY;
					else
						posY += offSetY;

					// 将此图片左上角坐标放在原点来计算当前动画最大的可视区域
					int topLeftX = posX - (modW >> 1);
					int topLeftY = posY - (modH >> 1);

					// 得到坐标
					if (topLeftX < rectLeftTopX) {
						rectLeftTopX = topLeftX;
					}

					if (topLeftY < rectLeftTopY) {
						rectLeftTopY = topLeftY;
					}

					int rightBottomX = modW + topLeftX;
					int rightBottomY = modH + topLeftY;

					if (rectRightBottomX < rightBottomX) {
						rectRightBottomX = rightBottomX;
					}

					if (rectRightBottomY < rightBottomY) {
						rectRightBottomY = rightBottomY;
					}
				}
			}
		}
		UPRect rect = new UPRect();
		rect.set(rectLeftTopX, rectLeftTopY, rectRightBottomX - rectLeftTopX,
				rectRightBottomY - rectLeftTopY);
		return rect;
	}

	public void draw(UPGraphics g, int screenX, int screenY,
			GMFrameAnimationPositionSprite[] positionSprites,
			int curActionIndex, int curFrameIndex, boolean isFlipX,
			boolean isFlipY, float angle) {
		// Action -1 draws nothing; the frame is resolved through the even slot of the action row.
		if(curActionIndex==-1)return;
		
		int frameIndex = actionData[curActionIndex][curFrameIndex << 1];
		GMFrame frame=frames[frameIndex];
		frame.draw(g, image, modules, positionSprites, screenX, screenY,
				angle, isFlipX, isFlipY);
	}

	/**
	 * Same as the other draw, but also passes screen-level flip flags to the frame.
	 */
	public void draw(UPGraphics g, int screenX, int screenY,
			boolean isFlipXByScreen, boolean isFlipYByScreen,
			GMFrameAnimationPositionSprite[] positionSprites,
			int curActionIndex, int curFrameIndex, boolean isFlipX,
			boolean isFlipY, float angle) {
		if(curActionIndex==-1)return;
		
		int frameIndex = actionData[curActionIndex][curFrameIndex << 1];
		GMFrame frame=frames[frameIndex];
		frame.draw(g, image, modules, positionSprites, screenX, screenY,
				isFlipXByScreen, isFlipYByScreen, angle, isFlipX, isFlipY);
	}

	/**
	 * 按Module的方式绘制
	 * 
	 * @param static_module_id
	 * @return
	 */
	private boolean isStaticModuleId(int static_module_id) {
		// The tag is the top byte, so any id of the form 0x0Axxxxxx counts as a module id.
		switch (static_module_id >> 24) {
		case 0x0a:
			return true;
		}
		return false;
	}

	/**
	 * 按Frame的方式绘制
	 * 
	 * @param static_frame_id
	 * @return
	 */
	private boolean isStaticFrameId(int static_frame_id) {
		switch (static_frame_id >> 24) {
		case 0x0b:
			return true;
		}
		return false;
	}

	/**
	 * 绘制静态动画中的模块帧或模块
	 * 
	 * @param g
	 * @param id
	 * @param x
	 * @param y
	 * @param anchor
	 */
	public void drawStatic(UPGraphics g, int id, float x, float y, int anchor) {
		// Ids with neither tag draw nothing; the frame path always draws unflipped and ignores the
		// anchor.
		if (isStaticModuleId(id)) {
			drawStaticModule(g, id, x, y, anchor);
		} else if (isStaticFrameId(id)) {
			drawStaticFrame(g, id, x, y, false, false);
		}
	}

	/**
	 * 绘制静态动画中的模块
	 * 
	 * @param g
	 * @param moduleId
	 *            图片ID与模块ID的组合id
	 * @param x
	 *            模块位置x
	 * @param y
	 *            模块位置y
	 * @param anchor
	 *            模块对齐锚点
	 */
	public void drawStaticModule(UPGraphics g, int moduleId, float x, float y,
			int anchor) {
		if (isStaticModuleId(moduleId)) {
			// Example: 0x0A020005 selects image 2, module 5.
			int imageIndex = ((0x00FF_0000) & moduleId) >> 16;
			int moduleIndex = ((0x0000_FFFF) & moduleId);
			GMModule module = modules[imageIndex][moduleIndex];
			module.draw(g, image[imageIndex], x, y, anchor);
		}
	}

	/**
	 * 绘制区域裁剪后的静态图片
	 * 
	 * @param g
	 * @param moduleId
	 * @param x
	 * @param y
	 * @param anchor
	 */
	public void drawRegionStaticModule(UPGraphics g, int moduleId, float x,
			float y, int trans, int anchor) {

		if (isStaticModuleId(moduleId)) {
			int imageIndex = ((0x00FF_0000) & moduleId) >> 16;
			int moduleIndex = ((0x0000_FFFF) & moduleId);
			GMModule module = modules[imageIndex][moduleIndex];
			module.drawRegion(g, image[imageIndex], x, y, trans, anchor);
		}
	}

	/**
	 * 根据静态模块的Id和判断Id是否是为有效的而得到模块的宽
	 * 
	 * @param moduleId
	 * @return
	 */
	public int getStaticModuleWidth(int moduleId) {
		// Returns -1 for a non-module id, unlike the frame getters, which return 0.
		if (!isStaticModuleId(moduleId))
			return -1;
		int imageIndex = ((0x00FF_0000) & moduleId) >> 16;
		int moduleIndex = ((0x0000_FFFF) & moduleId);
		GMModule module = modules[imageIndex][moduleIndex];
		return module.width;
	}

	/**
	 * 根据静态模块的Id和判断Id是否是为有效的而得到模块的高
	 * 
	 * @param moduleId
	 * @return
	 */
	public int getStaticModuleHeight(int moduleId) {
		if (!isStaticModuleId(moduleId))
			return -1;
		int imageIndex = ((0x00FF_0000) & moduleId) >> 16;
		int moduleIndex = ((0x0000_FFFF) & moduleId);
		GMModule module = modules[imageIndex][moduleIndex];
		return module.height;
	}

	/**
	 * 绘制静态动画中只有一个帧的图片
	 * 
	 * @param g
	 * @param frameId
	 *            图片ID与帧ID的组合id
	 * @param x
	 *            帧位置x
	 * @param y
	 *            帧位置y
	 */
	public void drawStaticFrame(UPGraphics g, int frameId, float x, float y,
			boolean isFlipX, boolean isFlipY) {
		if (isStaticFrameId(frameId)) {
			// Only the low 16 bits select the frame, so 0x0B000003 is frame 3 and bits 16-23 are
			// ignored.
			int frameIndex = frameId & (0x0000_FFFF);
			GMFrame onlyOnceFrame = frames[frameIndex];
			// Drawn with no position sprites and angle 0.
			onlyOnceFrame.draw(g, image, modules, null, x, y, 0, isFlipX,
					isFlipY);
		}
	}
	
	/**
	 * 绘制静态动画中只有一个帧的图片
	 * @param g
	 * @param frameId
	 * @param x
	 * @param y
	 */
	public void drawStaticFrame(UPGraphics g, int frameId, int x, int y){
		// Int coordinates are widened to float and drawn without flipping.
		drawStaticFrame(g, frameId, x, y, false, false);
	}
	

	/**
	 * Returns 0 for ids with neither tag; the module branch never returns -1, since the tag is
	 * checked first.
	 */
	public int getStaticWidth(int id) {

		if (isStaticModuleId(id)) {
			return getStaticModuleWidth(id);
		} else if (isStaticFrameId(id)) {
			return getStaticFrameWidth(id);
		}
		return 0;
	}

	public int getStaticHeight(int id) {

		if (isStaticModuleId(id)) {
			return getStaticModuleHeight(id);
		} else if (isStaticFrameId(id)) {
			return getStaticFrameHeight(id);
		}
		return 0;
	}

	/**
	 * 根据静态模块的Id和判断是否是为有效的而得到帧的宽
	 * 
	 * @param frameId
	 * @return
	 */
	public int getStaticFrameWidth(int frameId) {
		if (!isStaticFrameId(frameId))
			return 0;

		int frameIndex = frameId & (0x0000_FFFF);
		GMFrame frame = frames[frameIndex];
		GMFrameElement[] frameElements = frame.elements;
		if (frameElements.length == 0)
			return 0;

		// A size is reported only when the frame is a single module element; frames with several
		// elements, or with a non-module element, give 0.
		if (frameElements.length == 1) {
			GMFrameElement fEle = frameElements[0];
			if (fEle.type == 0) {
				GMFrameModuleElemet ele = (GMFrameModuleElemet) fEle;
				int imageIndex = ele.imageIndex;
				int moduleIndex = ele.clipIndex;
				GMModule module = modules[imageIndex][moduleIndex];
				return module.width;
			}
		}
		return 0;
	}

	/**
	 * 根据静态模块的Id和是否是为有效的得到帧的高,如果如果帧中包含多个模块则返回0
	 * 
	 * @param frameId
	 * @return
	 */
	public int getStaticFrameHeight(int frameId) {
		if (!isStaticFrameId(frameId))
			return 0;
		int frameIndex = frameId & (0x0000_FFFF);
		GMFrame frame = frames[frameIndex];
		GMFrameElement[] frameElements = frame.elements;
		if (frameElements.length == 0)
			return 0;

		if (frameElements.length == 1) {
			GMFrameElement fEle = frameElements[0];
			if (fEle.type == 0) {
				GMFrameModuleElemet ele = (GMFrameModuleElemet) fEle;
				int imageIndex = ele.imageIndex;
				int moduleIndex = ele.clipIndex;
				GMModule module = modules[imageIndex][moduleIndex];
				return module.height;
			}
		}
		return 0;
	}

	/**
	 * 根据静态模块的Id和判断Id是否是为有效的而得到帧中的第一个模块的宽
	 * 
	 * @param frameId
	 * @return
	 */
	public int getStaticFrameFirstModuleWidth(int frameId) {
		// Unlike getStaticFrameWidth, it ignores any further elements and uses the first one if it
		// is a module.
		if (!isStaticFrameId(frameId))
			return 0;
		int frameIndex = frameId & (0x0000_FFFF);
		GMFrame frame = frames[frameIndex];
		if (frame.elements.length == 0)
			return 0;
		GMFrameElement fEle = frame.elements[0];
		if (fEle.type == 0) {
			GMFrameModuleElemet ele = (GMFrameModuleElemet) fEle;
			int imageIndex = ele.imageIndex;
			int moduleIndex = ele.clipIndex;
			GMModule module = modules[imageIndex][moduleIndex];
			return module.width;
		}
		return 0;
	}

	// 碰撞框处理
	public void initBoxs() {

		// For each frame, first counts the boxes of each type, then allocates exact-size arrays,
		// then copies x, y, w, h. It works only while frameBoxData is set, which happens inside
		// load.
		int boxLen[] = new int[3];
		// i = 0; hurtBox
		// i = 1; attBox
		// i = 2; colBox
		boxs = new short[3][frameBoxData.length][][];
		int frmBoxLen = frameBoxData.length;
		for (int frmIdx = 0; frmIdx < frmBoxLen; frmIdx++) {
			getCurFrmBoxNum(frmIdx, boxLen);
			int hurtBoxLen = boxLen[0];
			int attBoxLen = boxLen[1];
			int colBoxLen = boxLen[2];

			boolean isHavehurt = true;
			if (hurtBoxLen == 0) {
				boxs[0][frmIdx] = null;
				isHavehurt = false;
			} else {
				boxs[0][frmIdx] = new short[hurtBoxLen][4];
			}

			boolean isHaveAtt = true;
			if (attBoxLen == 0) {
				boxs[1][frmIdx] = null;
				isHaveAtt = false;
			} else {
				boxs[1][frmIdx] = new short[attBoxLen][4];
			}

			boolean isHaveCol = true;
			if (colBoxLen == 0) {
				boxs[2][frmIdx] = null;
				isHaveCol = false;
			} else {
				boxs[2][frmIdx] = new short[colBoxLen][4];
			}

			// Frames with no typed boxes, including frames whose record is null, skip the copy
			// loop, which would otherwise dereference the null record.
			if (!isHavehurt && !isHaveAtt && !isHaveCol)
				continue;

			int hurtBoxIdx = 0;
			int attBoxIdx = 0;
			int colBoxIdx = 0;
			short[] frmBox = frameBoxData[frmIdx];
			for (int idx = 0; idx < frmBox.length; idx += 5) {
				int flag = frmBox[idx + 4];
				// Flags are tested in the order 0x01, 0x02, 0x04, the same order getCurFrmBoxNum
				// counts in, so a record flagged 0x03 lands only in type 0. Records with none of
				// these bits are dropped. Changing one order without the other would overrun the
				// arrays.
				if ((flag & 0x01) != 0 && isHavehurt) {
					boxs[0][frmIdx][hurtBoxIdx][0] = frmBox[idx];
					boxs[0][frmIdx][hurtBoxIdx][1] = frmBox[idx + 1];
					boxs[0][frmIdx][hurtBoxIdx][2] = frmBox[idx + 2];
					boxs[0][frmIdx][hurtBoxIdx][3] = frmBox[idx + 3];
					hurtBoxIdx++;
				} else if ((flag & 0x02) != 0 && isHaveAtt) {
					boxs[1][frmIdx][attBoxIdx][0] = frmBox[idx];
					boxs[1][frmIdx][attBoxIdx][1] = frmBox[idx + 1];
					boxs[1][frmIdx][attBoxIdx][2] = frmBox[idx + 2];
					boxs[1][frmIdx][attBoxIdx][3] = frmBox[idx + 3];
					attBoxIdx++;
				} else if ((flag & 0x04) != 0 && isHaveCol) {
					boxs[2][frmIdx][colBoxIdx][0] = frmBox[idx];
					boxs[2][frmIdx][colBoxIdx][1] = frmBox[idx + 1];
					boxs[2][frmIdx][colBoxIdx][2] = frmBox[idx + 2];
					boxs[2][frmIdx][colBoxIdx][3] = frmBox[idx + 3];
					colBoxIdx++;
				}
			}
		}
	}

	// 获得当前帧各类碰撞框的数量 0：hurtBox 1：attBox 2：colBox
	private void getCurFrmBoxNum(int frameIndex, int len[]) {
		// Negative indexes and frames with a null record report zero boxes of every type.
		if (frameIndex <= -1) {
			len[0] = 0;
			len[1] = 0;
			len[2] = 0;
			return;
		}
		short[] frmBox = frameBoxData[frameIndex];
		int hurtCount = 0;
		int attCount = 0;
		int colCount = 0;
		if (frmBox != null) {
			for (int idx = 0; idx < frmBox.length; idx += 5) {
				int flag = frmBox[idx + 4];
				if ((flag & 0x01) != 0) {
					hurtCount++;
				}

				else if ((flag & 0x02) != 0) {
					attCount++;
				} else if ((flag & 0x04) != 0) {
					colCount++;
				}
			}
			len[0] = hurtCount;
			len[1] = attCount;
			len[2] = colCount;
			return;
		}
		len[0] = 0;
		len[1] = 0;
		len[2] = 0;
		return;
	}

	/**
	 * Returns 0 for action -1 or when the resolved frame has no box of that type.
	 */
	public short getBoxCount(int type, int curActionIndex, int curFrmIdx) {
		short cnt = 0;
		if (curActionIndex > -1) {
			int frmIdx = actionData[curActionIndex][curFrmIdx << 1];
			if (boxs[type][frmIdx] != null) {
				cnt = (short) (boxs[type][frmIdx].length);
			}

		}
		return cnt;
	}

	public short[] getBox(int type, int colBoxIdx, int curActIdx, int curFrmIdx,
			boolean isFlipX, boolean isFlipY) {
		int offX = 0; // 偏移X
		int offY = 0; // 偏移Y
		short boxOffX;
		short boxOffY;
		short boxW;
		short boxH;
		if (curActIdx <= -1) {
			return null;
		}
		int frmIdx = actionData[curActIdx][curFrmIdx << 1];
		if (boxs[type][frmIdx] == null)
			return null;

		boxOffX = boxs[type][frmIdx][colBoxIdx][0];
		boxOffY = boxs[type][frmIdx][colBoxIdx][1];
		boxW = boxs[type][frmIdx][colBoxIdx][2];
		boxH = boxs[type][frmIdx][colBoxIdx][3];

		// Flipping mirrors the whole box about the origin: offX=5 with w=10 gives x=-15, so the
		// box covers -15..-5 instead of 5..15.
		if (isFlipX) {
			offX = (short) (offX - boxOffX);
			offX -= boxW;

		} else
			offX += boxOffX;

		if (isFlipY) {
			offY = (short) (offY - boxOffY);
			offY -= boxH;
		} else
			offY += boxOffY;
		// Values are truncated to short; the same array is returned on every call, so callers must
		// copy it before the next getBox.
		box[0] = (short) (offX);
		box[1] = (short) (offY);
		box[2] = (short) (boxW);
		box[3] = (short) (boxH);
		return box;
	}

	public void drawFrameBox(UPGraphics g, int screenX, int screenY,
			int curActionIndex, int curFrameIndex, boolean isFlipX,
			boolean isFlipY) {
		// Draws every box of the resolved frame, each type in its own colour, relative to the
		// screen position.
		if(curActionIndex==-1)return;
		
		int frameIndex = actionData[curActionIndex][curFrameIndex << 1];
		short[][] hurtBox = boxs[0][frameIndex];
		short[][] attBox = boxs[1][frameIndex];
		short[][] colBox = boxs[2][frameIndex];

		drawBox(g, hurtBox, screenX, screenY, 0, isFlipX, isFlipY);
		drawBox(g, attBox, screenX, screenY, 1, isFlipX, isFlipY);
		drawBox(g, colBox, screenX, screenY, 2, isFlipX, isFlipY);
	}

	// type:0:hurtBox 1:attBox 2:colBox
	private void drawBox(UPGraphics g, short[][] box, int screenX, int screenY,
			int type, boolean isFlipX, boolean isFlipY) {
		if (box == null)
			return;
		int boxOffX;
		int boxOffY;
		int boxW;
		int boxH;
		for (int idx = 0; idx < box.length; idx++) {
			boxOffX = box[idx][0];
			boxOffY = box[idx][1];
			boxW = box[idx][2];
			boxH = box[idx][3];

			int posX = screenX;
			int posY = screenY;
			// Uses the same mirroring as getBox, so the drawn boxes match what getBox reports.
			if (isFlipX) {
				posX = posX - boxOffX - boxW;
			} else
				posX += boxOffX;
			if (isFlipY) {
				posY = posY - boxOffY - boxH;
			} else
				posY += boxOffY;

			// Type 0 is drawn green, type 1 red and type 2 yellow, as RGB values.
			switch (type) {
			case 0:
				g.setColor(0x00ff00);
				break;
			case 1:
				g.setColor(0xff0000);
				break;
			case 2:
				g.setColor(0xffff00);
				break;
			}
			g.drawRect(posX, posY, boxW, boxH);
		}
	}

	public void free(){
	}

}
