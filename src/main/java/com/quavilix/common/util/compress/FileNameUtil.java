/*
 * Checks whether a file name ends in a given extension, and optionally whether it also contains a
 * given substring.
 */
package com.quavilix.common.util.compress;

import com.quavilix.common.util.StringUtil;

public class FileNameUtil
{

  public static boolean find(String name, String type)
  {
    if (StringUtil.isEmpty(name))
    {
      return false;
    }
    // 전체 파일명의 길이를 구한다.
    int extentionStart = name.lastIndexOf(".");
    int extentionEnd = name.length();
    if(extentionStart == -1){
    	return false;
    }
    // 확장자명을 구한다.
    String extention = name.substring(extentionStart + 1, extentionEnd);

    // The extension is the text after the last dot, matched without regard to case:
    // "report.tar.gz" with "GZ" is true, and a name with no dot is false.
    return extention.equalsIgnoreCase(type);
  }

  public static boolean find(String src, String dst, String type)
  {
    if (StringUtil.isEmpty(src) || StringUtil.isEmpty(dst))
    {
      return false;
    }
    else if (!find(src, type))
    {
      return false;
    }
    // Unlike the extension match, this substring test is case-sensitive.
    return src.indexOf(dst) > - 1;
  }
}
