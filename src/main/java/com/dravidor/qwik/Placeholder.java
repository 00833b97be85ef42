/*
 * Empty package-private class that declares no fields or methods.
 */
package com.dravidor.qwik;

class Placeholder {
}
