package com.quavilix.sysmon.agent.client.processor;

import com.quavilix.cubrid.agent.client.processor.CubridStatDumpList;

/**
 * 프로토콜에 따른 처리 객체를 반환한다.
 * PacketProcessor 객체를 직접 생성하지 않고 Processor 클래스의 팩토리 메소드를 사용하도록 한다.
 *
 */
public class Processor {

    /**
     * 프로토콜에 따른 처리 객체를 반환한다.
     *
     * @param protocolName 질의할 프로토콜 명
     *
     * @return PacketProcessor 클래스, 해당하는 프로토콜이 없으면 null
     */
    public static PacketProcessor getProcessor(String protocolName) {
        // 수신한 프로토콜 명 뒤에 남아있는 공백 및 제어문자를 제거한다.
        protocolName = protocolName.trim();
        // Exact, case-sensitive match after trim(), which also removes the NUL padding left from
        // the 20-byte field. A new instance is returned on each call.
        if (protocolName.equals(SysMonAgentConfigControl.PROTOCOL_NAME)) {
            return new SysMonAgentConfigControl();
        } else if (protocolName.equals("CubridStatDumpList")) {
            return new CubridStatDumpList();
        }
        // Null makes ClientProcessor close the connection without a response.
        return null;
    }
}
