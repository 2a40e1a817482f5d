package com.dranetor.data.xml;

/** One input parameter of a web-service operation. */
public class WebServiceParameter {
}
