/*
 * Handles the AgentConfigControl request, which reads or changes the agent's monitoring settings.
 * process reads the whole body through readRequest and decodes a command code and a parameter
 * string. It then switches on the code: 11 and 12 read or update single keys in
 * Config.configProperty. Codes 21 to 91 that end in 1, plus 23, return a grid XML view taken from
 * Config or SysMonMain.sysmonProcessor. Codes 22 to 92 that end in 2 hand a list of entries to
 * Config.saveConfigProperties. Each outcome, including an error message caught from any Throwable,
 * is copied into one response and written by sendResponse with this protocol name in the header.
 */
package com.quavilix.sysmon.agent.client.processor;

import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.ProcessInfo;
import com.quavilix.sysmon.agent.util.ConvUtil;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * <pre>
 * 에이전트 설정 조회 및 변경 요청(AgentConfigControl)을 처리한다.
 * 1. 프로토콜 수신 : 요청 데이터(명령 코드, 길이, 파라미터)를 읽는다.
 * 2. 요청 처리 : 명령 코드에 따라 설정을 조회하거나 변경한다.
 * 3. 프로토콜 전달 : 처리 결과를 전송한다.
 * </pre>
 *
 */
public class SysMonAgentConfigControl extends PacketProcessor {

    private static Logger logger = Logger.getLogger(SysMonAgentConfigControl.class);
    // 프로토콜 이름
    public static final String PROTOCOL_NAME = "AgentConfigControl";

    /**
     * The name passed up here is what sendResponse writes into the first 20 header bytes.
     * Processor.getProcessor compares the trimmed incoming name with the same constant, so the
     * reply carries the name the request was routed by.
     */
    public SysMonAgentConfigControl() {
        super(PROTOCOL_NAME);
    }

    /**
     * The body that readRequest puts in inBytes is laid out as bytes 0 to 3 for the command code,
     * bytes 4 to 7 for a length field, and the parameter text from offset 8 onward. For example, a
     * 20 byte body with code 11 has 12 bytes of parameter text. The code picks both the area and
     * whether to read or write it.
     */
    @Override
    public void process(BufferedInputStream in, BufferedOutputStream out, int requestDataSize) throws IOException {
        byte[] bsContents = null;
        byte[] bsProtocol = null;

        // The -1 defaults stay in place only if decoding throws before assignment, in which case
        // the catch block builds the reply.
        int cmd = -1;
        int length = -1;
        String reqConfigItemList = null;
        // Properties file 에서 읽기 위한 변수들
        Properties retProperty = new Properties();
        Properties editProperty = new Properties();
        // 파라미터를 처리한다.
        StringTokenizer st = null;
        String key = null;
        String value = null;
        StringBuffer sb = null;
        try {
            // 1. 프로토콜 정보를 수신 받기==========
            super.readRequest(in, out, requestDataSize);
            // pos is a byte cursor into inBytes. It moves 4 bytes per integer, so the parameter
            // string always starts at offset 8.
            int pos = 0;
            // 명령 코드
            cmd = ConvUtil.bytesToInt(inBytes);
            pos += 4;
            // 길이
            length = ConvUtil.bytesToInt(inBytes, pos);
            pos += 4;
            // 파라미터 정보들
            reqConfigItemList = ConvUtil.bytesToString(inBytes, pos);
            // 2. 요청 명령을 처리한다. ===========================
            // 현재 설정된 값을 읽는다.
            Properties configProperty = Config.configProperty;
            // Codes with the same tens digit form pairs: the code ending in 1 returns the current
            // state as XML, and the code ending in 2 saves a new list for that same area. Codes 11
            // and 12 work key by key on configProperty instead of on lists.
            switch (cmd) {
                // 설정 값 조회
                case 11:
                    // ^ 로 구분된 키 중 실제 존재하는 Key 값만 반환한다.
                    st = new StringTokenizer(reqConfigItemList, "^");
                    // For example, "a^b^c" where only a and c exist leaves retProperty holding
                    // just a and c, so unknown keys are dropped without an error. StringTokenizer
                    // also skips empty tokens, so "a^^c" behaves like "a^c".
                    key = null;
                    value = null;
                    while (st.hasMoreElements()) {
                        key = (String) st.nextElement();
                        if (key != null) {
                            value = (String) configProperty.get(key);
                            if (value != null) {
                                retProperty.put(key, value);
                            }
                        }
                    }
                    // 현재의 시스템 설정된 정보를 반환한다.
                    bsContents = Util.propertiesToString(retProperty, "^").getBytes();
                    break;
                // 설정 값 변경
                case 12:
                    //attributes 변경 및 저장
                    boolean licenseChanged = false;
                    // Only the first item is checked, because the test runs on the whole list
                    // string rather than on each key.
                    if (reqConfigItemList.startsWith("agent.license")) {
                        licenseChanged = true;
                    }

                    // ^ 로 구분된 key=value 항목들을 나눈다.
                    st = new StringTokenizer(reqConfigItemList, "^");
                    String item = null;
                    key = null;
                    value = null;
                    String oldValue = null;
                    while (st.hasMoreElements()) {
                        item = (String) st.nextElement();
                        // The item is split on "=". An item such as "k" or "k=" has no second
                        // token, so its value becomes "". A "^" cannot appear inside a value
                        // because the items were already split on it.
                        StringTokenizer stItem = new StringTokenizer(item, "=");
                        /* 항목은 key=value 형태이며, value 가 없으면 빈 문자열로 처리한다.
                         */
                        key = (String) stItem.nextElement();
                        if (stItem.hasMoreElements()) {
                            value = (String) stItem.nextElement();
                        } else {
                            value = "";
                        }
                        // The old value is read before the put so the comparison below sees the
                        // previous setting. A key that did not exist before (null) therefore
                        // always counts as changed.
                        oldValue = (String) configProperty.get(key);
                        // 먼저 바꾸려고 하는 키 값의 value 값을 변경한다.
                        configProperty.put(key, value);

                        // configProperty is updated in memory for every item, but only real
                        // changes go into editProperty. Resending a value that has not changed
                        // therefore never triggers a save.
                        if (!value.equals(oldValue)) {
                            editProperty.put(key, value);
                        }
                        // The reply echoes the value read back from configProperty after the put,
                        // so the client sees what was actually stored.
                        if (key != null) {
                            value = (String) configProperty.get(key);
                            // 변경한 키 값을 응답에 포함한다.
                            if (value != null) {
                                retProperty.put(key, value);
                            }
                        }
                    }
                    // 바뀐 값이 있으면 Properties 를 파일에 저장한다.
                    if (editProperty.size() > 0) {
                        // cmd 12 is passed with the changed properties and no list. The list
                        // argument is used only by the list-based codes below.
                        Config.saveConfigProperties(cmd, editProperty, null);
                    }
                    // 현재의 시스템 설정된 정보를 반환한다.
                    bsContents = Util.propertiesToString(retProperty, "^").getBytes();
                    break;
                case 21:
                    bsContents = Config.processEvents.toManageGridXML().getBytes();
                    break;
                case 22:
                    // "None" stands for an empty list, so the save receives zero entries. Any
                    // other text is split on exactly two carets: "x^y^^z" gives ["x^y", "z"], and
                    // String.split drops trailing empty strings.
                    ArrayList<String> alProcessConfigList = new ArrayList<String>();
                    if (reqConfigItemList.equals("None")) {
                        // 삭제 요청으로 처리한다.
                        Config.saveConfigProperties(cmd, null, alProcessConfigList);
                    } else {
                        String[] strAtt = reqConfigItemList.split("\\^{2}");
                        for (int i = 0; i < strAtt.length; i++) {
                            alProcessConfigList.add(strAtt[i]);
                        }
                        // Properties 를 파일에 저장한다.
                        Config.saveConfigProperties(cmd, null, alProcessConfigList);
                    }
                    // "Success" is sent once the save returns. Any exception from the save skips
                    // this line and ends up in the catch block instead.
                    bsContents = "Success".getBytes();
                    break;
                case 23:
                    // Each ProcessInfo adds its own row, and the loop index i is passed as the row
                    // number, so rows are numbered from 0 in list order inside a single <rows>
                    // element.
                    ArrayList<ProcessInfo> alList = SysMonMain.sysmonProcessor.getCurrentProcessInfoList();
                    ProcessInfo pi = null;
                    sb = new StringBuffer();
                    sb.append("<?xml version=\"1.0\" ?>\n");
                    sb.append("<rows>\n");
                    for (int i = 0; i < alList.size(); i++) {
                        pi = alList.get(i);
                        sb.append(pi.toManageGridXML(i));
                    }
                    sb.append("</rows>\n");
                    bsContents = sb.toString().getBytes();
                    break;
                case 31:
                    bsContents = SysMonMain.sysmonProcessor.fileSystemInfos.toManageGridXML().getBytes();
                    break;
                case 32:
                    ArrayList<String> alFileSystemConfigList = new ArrayList<String>();
                    if (reqConfigItemList.equals("None")) {
                        // 삭제 요청으로 처리한다.
                        Config.saveConfigProperties(cmd, null, alFileSystemConfigList);
                    } else {
                        // This uses Util.getStringsToArrayList with "^^" rather than String.split,
                        // unlike cases 22, 42, 62 and 92. The reload below runs only in this
                        // branch, after the save, so a "None" request saves an empty list without
                        // reloading file system event values.
                        ArrayList<String> alItemList = Util.getStringsToArrayList(reqConfigItemList, "^^");
                        for (int i = 0; i < alItemList.size(); i++) {
                            alFileSystemConfigList.add(alItemList.get(i));
                        }
                        // Properties 를 파일에 저장한다.
                        Config.saveConfigProperties(cmd, null, alFileSystemConfigList);
                        // FileSystem 에 대한 EventValue 설정 부분을 다시 읽어들인다.
                        SysMonMain.sysmonProcessor.fileSystemInfos.setEventValueFromConfig();
                    }
                    bsContents = "Success".getBytes();
                    break;
                case 41:
                    bsContents = Config.logEventFiles.toManageGridXML().getBytes();
                    break;
                case 42:
                    // Same list handling as case 22, but for the log event settings. There is no
                    // reload step afterwards.
                    ArrayList<String> alLogEventConfigList = new ArrayList<String>();
                    if (reqConfigItemList.equals("None")) {
                        // 삭제 요청으로 처리한다.
                        Config.saveConfigProperties(cmd, null, alLogEventConfigList);
                    } else {
                        // 구분자로 항목들을 추출한다.
                        String[] strAtt = reqConfigItemList.split("\\^{2}");
                        for (int i = 0; i < strAtt.length; i++) {
                            alLogEventConfigList.add(strAtt[i]);
                        }
                        // Properties 를 파일에 저장한다.
                        Config.saveConfigProperties(cmd, null, alLogEventConfigList);
                    }
                    bsContents = "Success".getBytes();
                    break;
                case 51:
                    bsContents = SysMonMain.sysmonProcessor.netStatusInfos.toManageGridXML().getBytes();
                    break;
                case 52:
                    ArrayList<String> alNetstatConfigList = new ArrayList<String>();
                    if (reqConfigItemList.equals("None")) {
                        // 삭제 요청으로 처리한다.
                        Config.saveConfigProperties(cmd, null, alNetstatConfigList);
                    } else {
                        // Same pattern as case 32. Net status event values are reloaded only after
                        // a non-"None" list has been saved.
                        ArrayList<String> alItemList = Util.getStringsToArrayList(reqConfigItemList, "^^");
                        for (int i = 0; i < alItemList.size(); i++) {
                            alNetstatConfigList.add(alItemList.get(i));
                        }
                        // Properties 를 파일에 저장한다.
                        Config.saveConfigProperties(cmd, null, alNetstatConfigList);
                        // Netstat 에 대한 EventValue 설정 부분을 다시 읽어들인다.
                        SysMonMain.sysmonProcessor.netStatusInfos.setEventValueFromConfig();
                    }
                    bsContents = "Success".getBytes();
                    break;
                case 61:
                    bsContents = Config.pingEvents.toManageGridXML().getBytes();
                    break;
                case 62:
                    // Ping event entries are split on "^^" and saved with cmd 62. As in case 22,
                    // nothing is reloaded afterwards.
                    ArrayList<String> alPingEventConfigList = new ArrayList<String>();
                    if (reqConfigItemList.equals("None")) {
                        // 삭제 요청으로 처리한다.
                        Config.saveConfigProperties(cmd, null, alPingEventConfigList);
                    } else {
                        // 구분자로 항목들을 추출한다.
                        String[] strAtt = reqConfigItemList.split("\\^{2}");
                        for (int i = 0; i < strAtt.length; i++) {
                            alPingEventConfigList.add(strAtt[i]);
                        }
                        // Properties 를 파일에 저장한다.
                        Config.saveConfigProperties(cmd, null, alPingEventConfigList);
                    }
                    bsContents = "Success".getBytes();
                    break;
                case 71:
                    bsContents = SysMonMain.sysmonProcessor.deviceInfos.toManageGridXML().getBytes();
                    break;
                case 72:
                    ArrayList<String> alDeviceConfigList = new ArrayList<String>();
                    if (reqConfigItemList.equals("None")) {
                        // 삭제 요청으로 처리한다.
                        Config.saveConfigProperties(cmd, null, alDeviceConfigList);
                    } else {
                        // Same pattern as case 32, except that the reload targets deviceInfos once
                        // the device list has been saved.
                        ArrayList<String> alItemList = Util.getStringsToArrayList(reqConfigItemList, "^^");
                        for (int i = 0; i < alItemList.size(); i++) {
                            alDeviceConfigList.add(alItemList.get(i));
                        }
                        // Properties 를 파일에 저장한다.
                        Config.saveConfigProperties(cmd, null, alDeviceConfigList);
                        // Device 에 대한 EventValue 설정 부분을 다시 읽어들인다.
                        SysMonMain.sysmonProcessor.deviceInfos.setEventValueFromConfig();
                    }
                    bsContents = "Success".getBytes();
                    break;
                case 81:
                    bsContents = SysMonMain.sysmonProcessor.nicInfos.toManageGridXML().getBytes();
                    break;
                case 82:
                    ArrayList<String> alNetworkConfigList = new ArrayList<String>();
                    if (reqConfigItemList.equals("None")) {
                        // 삭제 요청으로 처리한다.
                        Config.saveConfigProperties(cmd, null, alNetworkConfigList);
                    } else {
                        // Same pattern as case 32, except that the reload targets nicInfos once
                        // the network interface list has been saved.
                        ArrayList<String> alItemList = Util.getStringsToArrayList(reqConfigItemList, "^^");
                        for (int i = 0; i < alItemList.size(); i++) {
                            alNetworkConfigList.add(alItemList.get(i));
                        }
                        // Properties 를 파일에 저장한다.
                        Config.saveConfigProperties(cmd, null, alNetworkConfigList);
                        // NIC 에 대한 EventValue 설정 부분을 다시 읽어들인다.
                        SysMonMain.sysmonProcessor.nicInfos.setEventValueFromConfig();
                    }
                    bsContents = "Success".getBytes();
                    break;
                case 91:
                    bsContents = Config.udMonitorFiles.toManageGridXML().getBytes();
                    break;
                case 92:
                    // Entries for Config.udMonitorFiles are split on "^^" and saved with cmd 92,
                    // with no reload step.
                    ArrayList<String> alUdMonConfigList = new ArrayList<String>();
                    if (reqConfigItemList.equals("None")) {
                        // 삭제 요청으로 처리한다.
                        Config.saveConfigProperties(cmd, null, alUdMonConfigList);
                    } else {
                        // 구분자로 항목들을 추출한다.
                        String[] strAtt = reqConfigItemList.split("\\^{2}");
                        for (int i = 0; i < strAtt.length; i++) {
                            alUdMonConfigList.add(strAtt[i]);
                        }
                        // Properties 를 파일에 저장한다.
                        Config.saveConfigProperties(cmd, null, alUdMonConfigList);
                    }
                    bsContents = "Success".getBytes();
                    break;
            }

            // sb is built only by case 23, so for every other code this logs a null buffer.
            if (logger.isDebugEnabled()) {
                logger.debug(sb);
            }
        } catch (Throwable th) {
            // The stack trace goes to standard error rather than the logger. The exception message
            // becomes the response body, framed the same way as a normal result.
            th.printStackTrace();
            bsContents = th.getMessage().getBytes();
        }
        // 3. byte 로 변환 및 프로토콜 전송 ==============================
        /* 20Byte 의 프로토콜 명과 4Byte 의 데이터 길이를 헤더로 보내고, 그 뒤에 실 데이터를 보낸다.
         */
        // step 1. response 할 실 데이터를 byte array 로 복사한다.
        bsProtocol = new byte[bsContents.length];
        // The copy has exactly bsContents.length bytes. sendResponse writes that count into header
        // bytes 20 to 23, or 0 when the array is empty, and then sends the payload.
        System.arraycopy(bsContents, 0, bsProtocol, 0, bsContents.length);
        // step 2. 프로토콜 명과 함께 전송한다.
        super.sendResponse(out, bsProtocol);
    }
}
