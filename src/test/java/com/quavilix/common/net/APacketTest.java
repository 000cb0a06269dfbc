/*
 * Checks the frame that firePacket builds around a genBody body: a 20-byte header text, the total
 * length at offset 20, the compressed length at 24, zlib data from 28, and then the delimiter.
 */
package com.quavilix.common.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.quavilix.common.entity.CommonConstants;
import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.sysmon.agent.util.ConvUtil;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.zip.InflaterInputStream;

import org.junit.Test;

public class APacketTest {

	@Test
	public void framedPacketUnframesAndInflatesBack() throws Exception {
		// Only genBody and firePacket are exercised, so toPacket is left returning null.
		APacket packet = new APacket() {
			public byte[] toPacket() { return null; }
		};
		byte[] data = new CommonByteArrayOutput().writeText("value").writeDecimal(42).toByteArray();
		byte[] body = packet.genBody("agent1", "SYSMON_OS_METRIC", data);
		byte[] frame = packet.firePacket("SYSMON00_3.1", body);

		assertEquals("SYSMON00_3.1", new String(frame, 0, 20).trim());
		int total = ConvUtil.bytesToInt(frame, 20);
		int compressed = ConvUtil.bytesToInt(frame, 24);
		// For example, 30 compressed bytes give a total of 58 and a frame of 64 bytes, the last 6
		// being the delimiter.
		assertEquals(28 + compressed, total);
		assertEquals(total + 6, frame.length);
		assertArrayEquals(CommonConstants.PACKET_DELIMETER, Arrays.copyOfRange(frame, total, frame.length));

		byte[] inflated = new InflaterInputStream(new ByteArrayInputStream(frame, 28, compressed)).readAllBytes();
		CommonByteArrayInput in = new CommonByteArrayInput(inflated, 0);
		// Inside the body the type comes before the agent name, which is the reverse of genBody's
		// argument order, and the data length comes before the data.
		assertEquals("SYSMON_OS_METRIC", in.readText());
		assertEquals("agent1", in.readText());
		assertEquals(data.length, in.readDecimal());
		assertEquals("value", in.readText());
		assertEquals(42, in.readDecimal());
	}
}
