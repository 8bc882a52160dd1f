/*
 * Checks that no two BasicErrorCodeEnum constants share a numeric code.
 */
package com.jalvivia.exception.common;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class BasicErrorCodeEnumTest {

	@Test
	public void codesAreUnique() {
		Set<Integer> codes = new HashSet<>();
		for (ErrorMsgEnum error : BasicErrorCodeEnum.values()) {
			// Set.add returns false on a repeated code, so the first duplicate fails the test.
			assertTrue("duplicate code " + error.getCode(), codes.add(error.getCode()));
		}
	}
}
