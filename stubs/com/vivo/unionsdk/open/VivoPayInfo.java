// Stand-in for vivo's pay info type.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
}
