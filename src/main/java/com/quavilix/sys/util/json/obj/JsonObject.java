package com.quavilix.sys.util.json.obj;

/**
 * <pre>
 * 
 * Json 기본객체
 * [ json 메시지 형식 ]
 * property는 객체 property이름이며 Object에서는 String로 표기되고 Array의 경우는 int값이 표기
 * { "PROPERTY1": "VALUE1",
 *   "PROPERTY2": 123445,
 *   "PROPERTY3":  {"SUB_PROPERTY1" : { "S_PROPERTY1" : "S_VALUE1", "S_PROPERTY2" : 9999 }, "SUB_PROPERTY2" : "VALUE2" },
 *   "PROPERTY4":  ["ARR_VALUE1", "ARR_VALUE2", "ARR_VALUE3"],
 *   "PROPERTY5":  [{ "SUB_PROPERTY1" : "VALUE1", "SUB_PROPERTY2" : 444 }, {...}, {..}]
 * }
 * </pre>
 */
public class JsonObject<K, V> extends AbstractJsonObject<V, K> {
}
