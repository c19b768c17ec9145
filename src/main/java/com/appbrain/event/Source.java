package com.appbrain.event;

import com.appbrain.collect.EnumValueMap;

/**
 * Where a SourceInfo came from. Only the unknown source, wire number 0, is defined.
 */
public enum Source {
	UNKNOWN_SOURCE(0);

	/**
	 * The number written on the wire for this constant; forNumber(getNumber()) returns the same
	 * constant.
	 */
	public final int getNumber() {
		return this.number;
	}

	/**
	 * Returns null for any number other than 0, so callers must check the result before using it.
	 */
	public static Source forNumber(int i) {
		switch (i) {
			case 0: {
				return Source.UNKNOWN_SOURCE;
			}
			default: {
				return null;
			}
		}
	}

	private static EnumValueMap mapper;
	static {
		// The value map is created once, when the class is loaded.
		mapper = new ExtensionHolder();
	}

	final private int number;
	private Source(int number) {
		this.number = number;
	}
}
