/*
 * Declares an empty class with no fields or methods.
 */
package com.pellania.witt.sousvide.presentation.screen.device.entity;

public class UserData {
}
