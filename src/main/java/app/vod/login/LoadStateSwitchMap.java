/*
 * Maps each Status2 ordinal to a fixed case number (LOADING 1, ERROR 2, SUCCESS 3), independent of
 * the order in which the enum declares its constants.
 */
package app.vod.login;

import app.result.Status2;

/**
 * Maps {@link Status2} constants to switch indices.
 */
public abstract class LoadStateSwitchMap
{
	public static final int[] $SwitchMap$app$result$Status2;

	static
	{
		int[] map = new int[Status2.values().length];
		// A constant missing at run time throws NoSuchFieldError, which is swallowed, so its slot
		// stays 0.
		try
		{
			map[Status2.LOADING.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[Status2.ERROR.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[Status2.SUCCESS.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$app$result$Status2 = map;
	}
}
