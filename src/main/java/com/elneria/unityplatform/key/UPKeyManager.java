/*
 * Turns key events into per-frame key state kept in static fields shared by the whole process.
 * keyPressed and keyReleased gather events as they arrive, update() runs once per frame to latch
 * them, and the is... queries then read the latched bits. That order matters: a press shows in
 * isKeyPressed only after the next update(). Key sequences are matched one step per frame, either
 * with one shared index or with per-object progress plus an idle-frame timeout.
 */
package com.elneria.unityplatform.key;

public class UPKeyManager
{
	/**
	 * The RT fields gather events between frames and update() copies them into m_keyPressed and
	 * m_keyReleased, then zeroes them. m_keyCurrent is the live set of keys down.
	 */
	private static int	m_keyCurrent, m_keyPrev, m_keyHold, m_keyPressedRT, m_keyReleasedRT;
	private static int	m_keyPressed	= 0;
	private static int	m_keyReleased	= 0;

	private static int	m_keyPrevFrame	= 0;
	private static int	m_keyHoldFrame	= 0;
	/**
	 * Frames allowed between two equal presses for isKeyDoublePressed to report true.
	 */
	private static final int	KEY_DOUBLE_PRESSED_FRAME			= 6;

	/**
	 * Snapshot of a frame's presses that lasts until ClearKeyPressedInStore or clearKey.
	 */
	private static int  m_keyPressedInStore = 0 ;
	// 组合键
	private static int	m_KeyCombination								= 0;
	/**
	 * Frames in a row with nothing pressed or held; update() sets it back to 0 on any key
	 * activity.
	 */
	private static int m_time_interval										= 0;

	static int[]  KEY_jumpLeft = { UPKey.DK_PAD_LEFT, UPKey.DK_PAD_UP};
	static int[]  KEY_jumpRight = { UPKey.DK_PAD_RIGHT, UPKey.DK_PAD_UP};

	/**
	 * Moves one static index through KEY_TEAM, one step per frame whose press matches the next
	 * mask; a press that does not match starts over. E.g. with KEY_jumpLeft, LEFT in one frame and
	 * UP in a later one returns true and clears all key state. That one index is used for every
	 * array passed in.
	 */
	public static boolean CombinationKeyPressed(int[] KEY_TEAM)
	{
		boolean result = false;

		if (isKeyPressed(KEY_TEAM[m_KeyCombination]))
		{
			m_KeyCombination++;
			if (m_KeyCombination == KEY_TEAM.length)
			{
				m_KeyCombination = 0;
				result = true;
				clearKey();// 清按键
			}
		}
		else
		{
			if (IsAnyKeyPressed())
			{
				m_KeyCombination = 0;
			}
		}

		return result;
	}

	public static class CombinationKey
	{
		int KEY_TEAM[] ;
		int index  ;
		public  CombinationKey(int[] kt)
		{
			KEY_TEAM = kt ;
			index = 0  ;
		}
	}

	static   CombinationKey[] ck = null ;
	public static void load_CombinationKey_STATE_GAME()
	{
		ck = new CombinationKey[2] ;
		ck[0] = new CombinationKey(KEY_jumpLeft) ;
		ck[1] = new CombinationKey(KEY_jumpRight) ;
	}

	/**
	 * Same matching, but progress lives in the object. Once 6 or more idle frames have passed, the
	 * index resets and false is returned; success leaves the key state as it is.
	 */
	public static boolean CombinationKeyPressed_multi(CombinationKey CombinationKey)
	{
		boolean result = false;
		if (m_time_interval >= 6)
			CombinationKey.index = 0 ;
		else
		{
			if (isKeyPressed(CombinationKey.KEY_TEAM[CombinationKey.index]))
			{
				CombinationKey.index++;
				if (CombinationKey.index == CombinationKey.KEY_TEAM.length)
				{
					CombinationKey.index = 0;
					result = true;
				}
			}
			else
			{
				if (IsAnyKeyPressed())
				{
					CombinationKey.index = 0;
				}
			}
		}
		return result;
	}

	/**
	 * The hold check below compares the old m_keyHold with m_keyCurrent before m_keyHold is
	 * overwritten, so m_keyHoldFrame drops to -1 and then becomes 0 whenever the held set changes.
	 */
	public static void update()
	{
		// Keeps the last non-empty press set; m_keyPrevFrame restarts at 0 and the increment makes
		// it 1.
		if (m_keyPressed != 0)
		{
			m_keyPrev = m_keyPressed;
			m_keyPrevFrame = 0;
		}
		m_keyPrevFrame++;

		if (m_keyHold != m_keyCurrent)
		{
			m_keyHoldFrame = -1;
		}

		if (m_keyHold != 0)
		{
			m_keyHoldFrame++;
		}

		m_keyHold = m_keyCurrent;
		m_keyPressed = m_keyPressedRT;
		m_keyReleased = m_keyReleasedRT;

		m_keyPressedRT = 0;
		m_keyReleasedRT = 0;
		
		if(m_keyPressed == 0 && m_keyHold == 0)
		{
			m_time_interval ++ ;
		}else
		{
			m_time_interval = 0 ;			
		}
	}

	/**
	 * The key joins the held and live sets at once, so isKeyHold is true even before the next
	 * update().
	 */
	public static void keyPressed(int key)
	{
		m_keyPressedRT |= key;
		m_keyHold |= m_keyPressedRT;
		m_keyCurrent |= m_keyPressedRT;
	}

	/**
	 * Only the live set drops the key; m_keyHold keeps it until update() copies m_keyCurrent.
	 */
	public static void keyReleased(int key)
	{
		m_keyReleasedRT |= key;
		m_keyCurrent &= ~m_keyReleasedRT;
	}

	public static void StoreAnyKeyPressed()
	{
		if (m_keyPressed != 0)
			m_keyPressedInStore = m_keyPressed;
	}

	public static boolean IsKeyPressedInStore(int key)
	{
		return (m_keyPressedInStore & key) != 0;
	}

	public static void ClearKeyPressedInStore()
	{
		m_keyPressedInStore = 0;
	}

	public static boolean isKeyHold(int key)
	{
		return (m_keyHold & key) != 0;
	}

	public static boolean isKeyPressed(int key)
	{
		return (m_keyPressed & key) != 0;
	}

	public static boolean isKeyReleased(int key)
	{
		return (m_keyReleased & key) != 0;
	}

	/**
	 * The press set must equal the earlier one exactly. E.g. if P is latched, then nothing for two
	 * frames, then P again, m_keyPrevFrame is 3 and this is true; at 6 or more it is false.
	 */
	public static boolean isKeyDoublePressed(int key)
	{
		boolean result = ((m_keyPressed & key) != 0) && (m_keyPressed == m_keyPrev) && (m_keyPrevFrame < KEY_DOUBLE_PRESSED_FRAME);

		return result;
	}

	public static boolean isAnyKeyHold()
	{
		// 0x1FFFF covers bits 0 to 16, DK_PAD_UP through DK_SOFT_LEFT, so the higher keys such as
		// DK_BACK and DK_MENU do not count.
		return (m_keyHold & 0X1FFFF) != 0;
	}

	public static boolean IsAnyKeyPressed()
	{
		return m_keyPressed != 0;
	}

	/**
	 * m_keyPrev, the frame counters and the combination progress are left unchanged.
	 */
	public static void clearKey()
	{
		m_keyCurrent = 0;
		m_keyHold = 0;
		m_keyPressed = 0;
		m_keyReleased = 0;
		m_keyPressedRT = 0;
		m_keyReleasedRT = 0;

		m_keyPressedInStore = 0;

	}
}
