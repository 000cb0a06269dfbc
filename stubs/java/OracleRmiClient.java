// Stand-in caller of the agent's RMI service: looks up "oracle" on 127.0.0.1, calls each method, prints the results.
import com.quavilix.rmi.common.oracle.OracleRmiInterface1;

import java.rmi.registry.LocateRegistry;

public class OracleRmiClient {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 1099;
		OracleRmiInterface1 oracle = (OracleRmiInterface1) LocateRegistry.getRegistry("127.0.0.1", port).lookup("oracle");
		oracle.println("hello from OracleRmiClient");
		System.out.println("getMsg  = " + oracle.getMsg());
		System.out.println("getMsg1 = " + oracle.getMsg1());
	}
}
