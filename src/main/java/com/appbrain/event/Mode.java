/*
 * Six event modes, each tied to a fixed number from 1 to 6: getNumber gives the number and
 * forNumber turns a number back into its constant.
 */
package com.appbrain.event;

import com.appbrain.collect.EnumValueMap;

public enum Mode {
	SELECT(1),
	IMPRESS(2),
	CLICK(3),
	INSTALL(4),
	UNINSTALL(5),
	FINAL_CHECK(6);

	public final int getNumber() {
		return this.number;
	}

	public static Mode forNumber(int i) {
		switch (i) {
			case 1: {
				return Mode.SELECT;
			}
			case 2: {
				return Mode.IMPRESS;
			}
			case 3: {
				return Mode.CLICK;
			}
			case 4: {
				return Mode.INSTALL;
			}
			case 5: {
				return Mode.UNINSTALL;
			}
			case 6: {
				return Mode.FINAL_CHECK;
			}
			// Any other number, such as 0 or 7, yields null rather than an exception.
			default: {
				return null;
			}
		}
	}

	private static EnumValueMap mapper;
	static {
		mapper = new ModeMapper();
	}

	final private int number;
	private Mode(int number) {
		this.number = number;
	}


}
