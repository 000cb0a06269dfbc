/*
 * Receives a patch file pushed by the server and stores it in the configured upload directory. The
 * body holds a command key, file name, declared size, restart flag and file bytes, read in that
 * order. The name must resolve inside the upload directory, a same-named file is backed up and
 * removed, the bytes are written, a success reply goes out, and only then is a patch request
 * queued to the service thread; failures reply with the error text.
 */
package com.quavilix.sysmon.agent.server.command;

import com.quavilix.common.io.CommonByteArrayInput;
import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.cubrid.agent.util.TimeUtil;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.entity.AgentPatchRequest;
import com.quavilix.sysmon.agent.util.NumberUtil;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.log4j.Logger;

public class AgentPatchFileTransfer extends PacketProcessor {

	private static final Logger logger = Logger.getLogger(AgentPatchFileTransfer.class);

	public static final String PROTOCOL_NAME = "PatchFileTransfer";

	public AgentPatchFileTransfer(){
		super(PROTOCOL_NAME);
	}

	@Override
	public void process() throws IOException{

		byte[] bsContents = "Fail".getBytes();
		byte[] bsProtocol = null;
		FileOutputStream fos = null;
		byte status = 'S';
		String filepath = null;
		String cmdKey = null;
		try {
			final CommonByteArrayInput cbi = new CommonByteArrayInput(packet.packet, packet.offSet);
			cmdKey = cbi.readText();
			String fileName = cbi.readText();
			long fileSize = cbi.readDecimal();
			String isRestart = cbi.readText();
			filepath =	Config.getPatchSetUploadDir() + File.separator + fileName;
			// With upload dir /up, the name "../etc/x" resolves under /etc, so this IOException
			// reaches the outer catch and its message is sent back.
			if (!isUnderDir(Config.getPatchSetUploadDir() + File.separator, filepath)) {
				throw new IOException("Invalid patch file name : " + fileName);
			}
			// Runs before the stream opens, because opening truncates an existing file that must
			// be backed up first.
			NewFileCheck(filepath);
			try{
				fos = new FileOutputStream(filepath);

				BufferedOutputStream bosf = new BufferedOutputStream(fos);

				bosf.write(cbi.readBytes());

				bosf.flush();
				bosf.close();

				logger.info("AgentPatchFileTransfer >>> +isRestart = "+isRestart);
				logger.info("FileName="+fileName+",fileSizeRead="+fileSize);

				sendResponse(cmdKey, fileName+"("+NumberUtil.btyeTokb(fileSize)+"kb)");
				// Cleared before queueing, so an exception while queueing still sends a second
				// reply with its message.
				bsContents = null;

				AgentPatchRequest service = new AgentPatchRequest(protocolName, fileName, isRestart);
				SysMonMain.serviceProcessorThread.processRequest(service);

			}catch(IOException e){
				logger.error(e,e);
				bsContents = e.getMessage().getBytes();
			} catch (Exception e) {
				logger.error(e,e);
				bsContents = e.getMessage().getBytes();
			} finally {
				if (fos != null) fos.close();
			}
		} catch (Throwable e2) {
			e2.printStackTrace();
			bsContents = String.valueOf(e2.getMessage()).getBytes();
		}
		// A failed transfer answers too, with the failure text in place of the file name.
		if (bsContents != null) sendResponse(cmdKey, new String(bsContents));
	}

	/**
	 * Layout: command key, the number 2, this protocol's name, then a nested block with the result
	 * text; genBody adds the agent id and the CommandResponse type.
	 */
	private void sendResponse(String cmdKey, String result) throws IOException {
		CommonByteArrayOutput Main = new CommonByteArrayOutput();
		Main.writeText(cmdKey)
			.writeDecimal(2L)
			.writeText(protocolName)
			.write(new CommonByteArrayOutput().writeText(result), true);
		super.sendResponse(genBody(Config.agentId, COMMAND_RESPONSE, Main.toByteArray()));
	}


	/** 파일 경로가 지정한 디렉터리 아래에 있는지 확인한다. */
	private static boolean isUnderDir(String baseDir, String filePath) throws IOException {
		// Canonical forms resolve "..", "." and symbolic links before the parent chain is walked;
		// a file directly in the base passes, while an empty name resolves to the base itself and
		// fails.
		File base = new File(baseDir).getCanonicalFile();
		File parent = new File(filePath).getCanonicalFile().getParentFile();
		while (parent != null) {
			if (parent.equals(base)) return true;
			parent = parent.getParentFile();
		}
		return false;
	}

	/** 같은 이름의 파일이 이미 있으면 백업 디렉터리로 복사한 뒤 삭제한다. */
	private void NewFileCheck(String filePath) {
		File file = new File(filePath);
		String sDir = file.getParent();
		File dir = new File(sDir);
		File[] files = dir.listFiles();

		// Matches on the exact path string; a backup or delete failure is only logged, and the
		// upload then overwrites the file.
		for (File path : files) {
			String absFileName = path.getPath();
			if(filePath.equals(absFileName)){
				try {
					String backUpName =Config.getPatchBackUPDir() + File.separator + path.getName() +"."+ TimeUtil.getDateTime("yyyyMMdd_hhmm");
					Util.copyFile(absFileName, backUpName);
					File alreaydFile = new File(absFileName);
					if(alreaydFile.exists()){
						alreaydFile.delete();
					}
					logger.info("Patch Set Duplicate File Found >>> ");
					logger.info(" AS-IS "+absFileName);
					logger.info(" TO-BE "+backUpName);
				}catch (Exception e) {
					logger.info("File BackUp Error",e);
				}
			}
		}
	}
}
